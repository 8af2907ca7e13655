/*
 * One object serves several callback interfaces, and the int kind fixed at construction picks the
 * branch taken in e, apply and f, while invoke ignores kind. The static constants are shared
 * instances for chosen kinds; kinds 6 and 7 can only be made through the public constructor. c
 * hands this instance to j3.n_2.a, so the kind also reaches that helper. Each f branch reads
 * values under keys produced by static key helpers and falls back to fixed defaults when a key is
 * absent.
 */
package app.callbacks;

import android.net.Uri;
import android.net.wifi.ScanResult;
import android.os.Bundle;

import java.util.Map;

// Shared callback implementation; the kind chosen at construction selects the behaviour of each method.
public final class TaggedHandler implements n.a_2, b5.p_2.a_2, c3.g_2.a_2, j3.o_2, j4.j_2.a_2 {
    public static final TaggedHandler VOID_TO_TRUE = new TaggedHandler(0);
    public static final TaggedHandler LIST_TO_NULL = new TaggedHandler(1);
    public static final TaggedHandler UNWRAP_V1 = new TaggedHandler(2);
    public static final TaggedHandler SCAN_RESULT_BSSID = new TaggedHandler(3);
    public static final TaggedHandler PARAMS_FROM_BUNDLE = new TaggedHandler(4);
    public static final TaggedHandler PLAYBACK_INFO_FROM_BUNDLE = new TaggedHandler(5);
    public static final TaggedHandler EXTRACTOR_FACTORY_8 = new TaggedHandler(8);
    public static final TaggedHandler BUNDLE_PARSER_9 = new TaggedHandler(9);
    public static final TaggedHandler ARRAY_FROM_BUNDLE = new TaggedHandler(10);
    public static final TaggedHandler BUNDLE_PARSER_11 = new TaggedHandler(11);
    /**
     * Not range-checked: a value no method names falls to each method's own default branch, which
     * differs per method.
     */
    public final int kind;
    public TaggedHandler(int kind) { this.kind = kind; }

    @Override
    public j3.j_2[] e() {

        // Only kinds 7 and 8 get their own array; every other kind, including ones meant for apply
        // or f, gets the t3.b0_2 array.
        if (kind == 7) {
            return new j3.j_2[]{new k3.a_2(0)};
        }

        if (kind == 8) {
            return new j3.j_2[] { new r3.h_2(0) };
        }

        return new j3.j_2[]{new t3.b0_2(1, new b5.c0_2(0L), new t3.g_2(0), 112800)};
    }

    @Override
    public j3.j_2[] c(Uri v, Map m) {
        return j3.n_2.a(this, v, m);
    }

    @Override
    public Object apply(Object input) {

        // The default covers kind 3 and any value outside 0 to 2, so an input that is not a
        // ScanResult throws ClassCastException there.
        switch (kind) {
            case 0:
                // The cast only checks the type and the value is then dropped; a null input also
                // passes and still yields Boolean.TRUE.
                Void v = (Void) input;
                return Boolean.TRUE;

            case 1:
                java.util.List l = (java.util.List) input;
                return null;

            case 2:
                return ((v1.a_2) input).N();

            default:
                return ((ScanResult) input).BSSID;
        }
    }

    // j4.j_2.a_2
    @Override
    public void invoke(Object o) {
        // Runs the same for every kind; an argument that is not a c3.x0_2.d_2 throws
        // ClassCastException.
        c3.x0_2.d_2 listener = (c3.x0_2.d_2) o;

        listener.onSeekProcessed();
    }

    // c3.g_2.a_2
    @Override
    public c3.g_2 f(Bundle b) {
        switch (kind) {

            case 4: {
                // -9223372036854775807L is Long.MIN_VALUE + 1 and -3.4028235E38f is
                // -Float.MAX_VALUE; these defaults go unchanged into the g_2 constructor when a
                // key is missing.
                long minLive = b.getLong(c3.k0_2.g_2.a(0), -9223372036854775807L);
                long maxLive = b.getLong(c3.k0_2.g_2.a(1), -9223372036854775807L);
                long minOff = b.getLong(c3.k0_2.g_2.a(2), -9223372036854775807L);
                float minSpd = b.getFloat(c3.k0_2.g_2.a(3), -3.4028235E38f);
                float maxSpd = b.getFloat(c3.k0_2.g_2.a(4), -3.4028235E38f);
                return new c3.k0_2.g_2(minLive, maxLive, minOff, minSpd, maxSpd);
            }

            case 5: {
                // Missing indices default to -1 and missing positions to Long.MIN_VALUE + 1; the
                // first and fourth constructor arguments are always null.
                int mediaItemIndex = b.getInt(c3.x0_2.e_2.a(0), -1);
                Bundle mediaItemBundle = b.getBundle(c3.x0_2.e_2.a(1));
                // An absent nested bundle leaves mediaItem null instead of being parsed through
                // c3.k0_2.g.
                c3.k0_2 mediaItem = (mediaItemBundle == null) ? null : (c3.k0_2) c3.k0_2.g.f(mediaItemBundle);
                int mediaItemPeriodIndex = b.getInt(c3.x0_2.e_2.a(2), -1);
                long bundlePositionMs = b.getLong(c3.x0_2.e_2.a(3), -9223372036854775807L);
                long contentPositionMs = b.getLong(c3.x0_2.e_2.a(4), -9223372036854775807L);
                int adGroupIndex = b.getInt(c3.x0_2.e_2.a(5), -1);
                int adIndexInAdGroup = b.getInt(c3.x0_2.e_2.a(6), -1);
                return new c3.x0_2.e_2(null, mediaItemIndex, mediaItem, null, mediaItemPeriodIndex, bundlePositionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
            }

            case 6: {
                c3.m1_2 empty = c3.m1_2.b;
                // Integer.toString(0, 36) is "0", the same list key that kind 10 reads.
                java.util.ArrayList<Bundle> list = b.getParcelableArrayList(Integer.toString(0, 36));

                m6.v_2 groupsImmutableList;
                // Without a stored list the groups come from m6.p0_2.e rather than from b5.c_2.a.
                if (list == null) {
                    m6.a_2<Object> copyOf = m6.v_2.b;
                    groupsImmutableList = m6.p0_2.e;
                } else {
                    groupsImmutableList = b5.c_2.a(c3.m1_2.a_2.f, list);
                }
                return new c3.m1_2(groupsImmutableList);
            }

            case 10: {
                d4.g0_2 empty = d4.g0_2.d;
                java.util.ArrayList<Bundle> list = b.getParcelableArrayList(Integer.toString(0, 36));

                // A missing list gives the no-argument d4.g0_2; otherwise the built list is copied
                // into a d4.f0_2 array for the array constructor.
                if (list == null) {
                    return new d4.g0_2();
                }

                java.util.List list2 = b5.c_2.a(d4.f0_2.f, list);
                return new d4.g0_2((d4.f0_2[]) list2.toArray(new d4.f0_2[0]));
            }

            default: {
                // Every kind not listed above, such as 9 and 11, ends here: missing width, height
                // and rotation default to 0 and the ratio to 1.0f.
                int width = b.getInt(c5.l_2.a(0), 0);
                int height = b.getInt(c5.l_2.a(1), 0);
                int rotationDegrees = b.getInt(c5.l_2.a(2), 0);
                float pixelWidthHeightRatio = b.getFloat(c5.l_2.a(3), 1.0f);
                return new c5.l_2(width, height, rotationDegrees, pixelWidthHeightRatio);
            }
        }
    }
}
