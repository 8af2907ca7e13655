/*
 * Converts CSS-style declarations into layout attributes, reads and writes length-prefixed string
 * records, and emits ruby annotations as WordprocessingML, leaving format-specific output to
 * subclasses through abstract hooks. applyStyle runs a fixed sequence that ends in
 * applyCssProperties, applyLayoutMode and the subclass's applyBlockProperties. applyCssProperties
 * reads each property through findProperty or the style's string and number lookups, then passes
 * the converted value with an integer key to c0 on the layout's b member. readRecordRange
 * positions the stream and repeatedly calls readStringRecord, which hands each decoded string to
 * writeText. writeRuby nests its rt and rubyBase run lists through writeRuns and writeNode.
 */
package doc.word.style;

import android.graphics.Path;

import java.util.Iterator;

import app.chart.a9_2;
import app.chart.b30;
import app.chart.b31;
import app.chart.bm1;
import app.chart.bn0;
import app.chart.c5_2;
import app.chart.cn0;
import app.chart.hk1;
import app.chart.hq1;
import app.chart.j5_2;
import app.chart.k20;
import app.chart.kc0;
import app.chart.ky;
import app.chart.l20;
import app.chart.l4_2;
import app.chart.lj0;
import app.chart.ly;
import app.chart.m8_2;
import app.chart.ml;
import app.chart.n7_2;
import app.chart.np1;
import app.chart.o21;
import app.chart.qi;
import app.chart.r6_2;
import app.chart.r8_2;
import app.chart.rs1;
import app.chart.s1_2;
import app.chart.s8_2;
import app.chart.sf1;
import app.chart.t10;
import app.chart.t8_2;
import app.chart.tf1;
import app.chart.u7_2;
import app.chart.w7_2;
import app.chart.wf1;
import app.chart.xf0;
import app.chart.y0_2;
import app.chart.y8_2;
import app.chart.zm0;
import app.chart.zy;

import k2.an0;
import k2.bj0;
import k2.dm0;
import k2.g2_2;
import k2.id_2;
import k2.jo0;
import k2.lc_2;
import k2.le_2;
import k2.lv;
import k2.mm;
import k2.up0;

/**
 * Base class for format-specific document style conversion.
 */
public abstract class StyleConverter
{
	/**
	 * The base class declares no fields, so the integer argument has no effect at this level.
	 */
	public StyleConverter(int i)
	{
	}

    public abstract lj0 createFormatter(j5_2 split_paragraph);
	public abstract void writeNode(r6_2 node);
	
	/**
	 * Reads one string record and passes the decoded text, together with the stream, to the
	 * subclass's writeText.
	 */
	public void readStringRecord(jo0 stream, boolean wideLength)
	{
	    // The narrow prefix is a single byte masked to 0..255, so a stored byte 0xC8 gives a count
	    // of 200 rather than -56; the wide prefix uses the full value from f().
	    int num = wideLength ? (int)stream.f() : stream.d() & 0xff;
	    writeText(new String(xf0.u0(stream, wideLength, num)), stream);
	}

	/**
	 * Applies the hq1 and kc0 helpers first, then padding and CSS properties, then background,
	 * layout mode and finally the subclass's block properties, in that order.
	 */
	public void applyStyle(w7_2 cursor, k20 style)
	{
	    hq1.t0(style, cursor);
	    kc0.x(style, false, cursor);
	    applyCssProperties(cursor, style);
	    // A background is applied only when the value's type tag b is 2, which allows the cast to
	    // b30; any other tag leaves the cursor's background untouched.
	    l20 entry = style.a.e("background-color");
	    mm backgroundColor = null;
	    boolean param = false;
	    if (entry != null)
	    {
	        entry.a.a();
	        ky background = entry.a.b();
	        if (background.b == 2)
	        {
	            backgroundColor = ((b30)background).I2;
	            param = true;
	        }
	    }
	    r8_2 r8_ = cursor.G();
	    if (param)
	    {
	        // j() is called before each field write; d is cleared to 0 and f then receives the
	        // color.
	        r8_.j();
	        r8_.d = 0;
	        r8_.j();
	        r8_.f = backgroundColor;
	    }
	    applyLayoutMode(cursor);
	    applyBlockProperties(cursor, style);
	}

	/**
	 * Only an e_4 of 1 through 6 writes anything, stored shifted down by one, so e_4 = 3 writes 2
	 * under key 1280 and an e_4 of 0 or 7 writes nothing.
	 */
	public static void applyLayoutMode(w7_2 layout)
	{
	    int num = layout.L().e_4 - 1;
	    if (num >= 0 && num < 6)
	    {
	        if (num < 0 || num > 9)
	        {
	            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
	        }
	        ((sf1)layout.b).c0(1280, num);
	    }
	}

	public static void applyCssProperties(w7_2 layout, k20 style)
	{
	    // Each side goes to its own index on the padding object: top 3, right 2, bottom 0, left 1.
	    applyPaddingProperty("padding-top", 3, layout, style);
	    applyPaddingProperty("padding-right", 2, layout, style);
	    applyPaddingProperty("padding-bottom", 0, layout, style);
	    applyPaddingProperty("padding-left", 1, layout, style);
	    ky pageBreakInside = findProperty(style, "page-break-inside");
	    if (pageBreakInside != null)
	    {
	        // Each page-break property stores the boolean result of comparing its value with a ky
	        // constant through d().
	        boolean param = pageBreakInside.d(ky.m);
	        ((sf1)layout.b).c0(1040, param);
	    }
	    ky pageBreakBefore = findProperty(style, "page-break-before");
	    if (pageBreakBefore != null)
	    {
	        boolean param = pageBreakBefore.d(ky.B);
	        ((sf1)layout.b).c0(1060, param);
	    }
	    ky pageBreakAfter = findProperty(style, "page-break-after");
	    if (pageBreakAfter != null)
	    {
	        boolean param = pageBreakAfter.d(ky.m);
	        ((sf1)layout.b).c0(1050, param);
	    }
	    ky orphans = findProperty(style, "orphans");
	    if (orphans != null)
	    {
	        // Only a value with type tag 3 counts, and any value above zero becomes true, so
	        // orphans: 0 stores false.
	        if (orphans.b == 3)
	        {
	            boolean param = orphans.b() > 0.0;
	            ((sf1)layout.b).c0(1470, param);
	        }
	    }
	    ky widows = findProperty(style, "widows");
	    if (widows != null)
	    {
	        if (widows.b == 3)
	        {
	            boolean param = widows.b() > 0.0;
	            ((sf1)layout.b).c0(1470, param);
	        }
	    }
	    ky writingMode = findProperty(style, "writing-mode");
	    if (writingMode != null)
	    {
	        // Only a string value (tag 0) is used; "tb-rl" stores 5 and every other string stores
	        // 0.
	        if (writingMode.b == 0)
	        {
	            String value = ((t10)writingMode).I2;
	            an0 keywordTable = ly.a;
	            int param = g2_2.L(value, "tb-rl") ? 5 : 0;
	            ((sf1)layout.b).c0(1480, param);
	        }
	    }
	    // The indent is set only while Q() is false, and is skipped when lc_2.x flags the
	    // looked-up number.
	    if (!layout.Q())
	    {
	        double num = style.n("text-indent");
	        if (!lc_2.x(num))
	        {
	            double param = num;
	            layout.U(param);
	        }
	    }
	    ky verticalAlign = findProperty(style, "vertical-align");
	    if (verticalAlign != null)
	    {
	        if (verticalAlign.b == 0)
	        {
	            // Maps the keyword's lookup code: 3 gives 1, 4 gives 0, 5 gives 3, and any other
	            // code, including unknown words, gives 2.
	            String value2 = ((t10)verticalAlign).I2;
	            int num2 = ly.b.a(dm0.s(value2));
	            int param2;
	            if (num2 != 3)
	            {
	                if (num2 != 4)
	                {
	                    if (num2 != 5)
	                    {
	                        param2 = 2;
	                    }
	                    else
	                    {
	                        param2 = 3;
	                    }
	                }
	                else
	                {
	                    param2 = 0;
	                }
	            }
	            else
	            {
	                param2 = 1;
	            }
	            ((sf1)layout.b).c0(1510, param2);
	        }
	    }
	    String text = style.l("-aw-element-wrap");
	    // The -aw- keywords below are acted on only when g2_2.n accepts the looked-up string; wrap
	    // codes 36, 37 and 38 give 2, 0 and 1, and anything else gives 3.
	    if (g2_2.n(text))
	    {
	        int param2;
	        switch (hk1.a.a(dm0.s(text)))
	        {
	        case 36:
	            param2 = 2;
	            break;
	        case 37:
	            param2 = 0;
	            break;
	        case 38:
	            param2 = 1;
	            break;
	        default:
	            param2 = 3;
	            break;
	        }
	        ((sf1)layout.b).c0(1340, param2);
	    }
	    String text2 = style.l("-aw-element-anchor-vertical");
	    if (g2_2.n(text2))
	    {
	        // Unlike the other keywords there is no default here: only codes 20 and 27 write a
	        // value (1 and 2), and any other keyword writes nothing.
	        boolean flag = false;
	        int num3 = 0;
	        switch (hk1.a.a(dm0.s(text2)))
	        {
	        case 20:
	            flag = true;
	            num3 = 1;
	            break;
	        case 27:
	            flag = true;
	            num3 = 2;
	            break;
	        }
	        if (flag)
	        {
	            ((sf1)layout.b).c0(1330, num3);
	        }
	    }
	    String text3 = style.l("-aw-element-anchor-horizontal");
	    if (g2_2.n(text3))
	    {
	        // Code 20 gives 1, code 21 keeps the starting 2, and any other code gives 0.
	        int param2 = 2;
	        int num4 = hk1.a.a(dm0.s(text3));
	        if (num4 != 20)
	        {
	            if (num4 != 21)
	            {
	                param2 = 0;
	            }
	        }
	        else
	        {
	            param2 = 1;
	        }
	        ((sf1)layout.b).c0(1320, param2);
	    }
	    String text4 = style.l("-aw-height-rule");
	    if (g2_2.n(text4))
	    {
	        // Codes 39 and 40 give 0 and 1, and anything else gives 2; the np1 object under key
	        // 1430 is the one frame-height writes to later.
	        int param2 = 2;
	        int num5 = hk1.a.a(dm0.s(text4));
	        if (num5 != 39)
	        {
	            if (num5 != 40)
	            {
	                param2 = 2;
	            }
	            else
	            {
	                param2 = 1;
	            }
	        }
	        else
	        {
	            param2 = 0;
	        }
	        np1 heightRule = (np1)layout.f3(1430);
	        heightRule.a();
	        heightRule.b = param2;
	        // A rule of 2 resets c to 0, but frame height runs after this and can still set it
	        // through c(...).
	        if (heightRule.b == 2)
	        {
	            heightRule.c = 0;
	        }
	    }
	    String text5 = style.l("-aw-element-anchor-lock");
	    // Comparing from the literal side means a null result from dm0.s simply fails the test.
	    if ("locked".equals(dm0.s(text5)))
	    {
	        ((sf1)layout.b).c0(1520, Boolean.TRUE);
	    }
	    // A numeric top offset goes through p_2.a under key 1302; only when the number lookup is
	    // flagged is the value read as a keyword under key 1300, where codes 2, 30, 32, 41 and 42
	    // give 2, 1, 3, 4 and 5, and any other gives 0.
	    double num2 = style.n("-aw-element-top");
	    if (!lc_2.x(num2))
	    {
	        double param2 = num2;
	        p_2.a(param2, (sf1)layout.b, 1302);
	    }
	    else
	    {
	        String value = style.l("-aw-element-top");
	        if (g2_2.n(value))
	        {
	            int param2 = 0;
	            switch (hk1.a.a(dm0.s(value)))
	            {
	            case 2:
	                param2 = 2;
	                break;
	            case 30:
	                param2 = 1;
	                break;
	            case 32:
	                param2 = 3;
	                break;
	            case 41:
	                param2 = 4;
	                break;
	            case 42:
	                param2 = 5;
	                break;
	            }
	            ((sf1)layout.b).c0(1300, param2);
	        }
	    }
	    // Same split as the top offset, using keys 1292 and 1290; here codes 1, 2, 41 and 42 give
	    // 3, 2, 4 and 5, and any other gives 0.
	    double num3 = style.n("-aw-element-left");
	    if (!lc_2.x(num3))
	    {
	        double param2 = num3;
	        p_2.a(param2, (sf1)layout.b, 1292);
	    }
	    else
	    {
	        String value2 = style.l("-aw-element-left");
	        if (g2_2.n(value2))
	        {
	            int param2 = 0;
	            switch (hk1.a.a(dm0.s(value2)))
	            {
	            case 1:
	                param2 = 3;
	                break;
	            case 2:
	                param2 = 2;
	                break;
	            case 41:
	                param2 = 4;
	                break;
	            case 42:
	                param2 = 5;
	                break;
	            }
	            ((sf1)layout.b).c0(1290, param2);
	        }
	    }
	    double num4 = style.n("-aw-frame-width");
	    if (!lc_2.x(num4))
	    {
	        // Sizes and spacing are clamped at zero, so a width of -12.5 is stored as 0.0.
	        double param2 = Math.max(0.0, num4);
	        p_2.a(param2, (sf1)layout.b, 1310);
	    }
	    double num5 = style.n("-aw-frame-height");
	    if (!lc_2.x(num5))
	    {
	        double param2 = Math.max(0.0, num5);
	        np1 frameHeight = (np1)layout.f3(1430);
	        // Frame height is converted by e.r_2.x0 and stored on the same np1 object that the
	        // height rule set, rather than through c0.
	        frameHeight.c(e.r_2.x0(param2));
	    }
	    double num6 = style.n("-aw-element-frame-hspace");
	    if (!lc_2.x(num6))
	    {
	        double param2 = Math.max(0.0, num6);
	        p_2.a(param2, (sf1)layout.b, 1500);
	    }
	    double num7 = style.n("-aw-element-frame-vspace");
	    if (!lc_2.x(num7))
	    {
	        double param2 = Math.max(0.0, num7);
	        p_2.a(param2, (sf1)layout.b, 1490);
	    }
	}

	/**
	 * Looks up one padding side and stores the converted length on the padding entry at the given
	 * index.
	 */
	public static void applyPaddingProperty(String name, int param, w7_2 layout, k20 style)
	{
	    ky padding = findProperty(style, name);
	    if (padding != null)
	    {
	        double param2 = ly.b(padding);
	        // A result equal to the most negative double is treated as no value and nothing is
	        // stored.
	        if (!lc_2.d(param2, -1.7976931348623157E+308))
	        {
	            layout.m().b(param).v(param2, false);
	        }
	    }
	}

	/**
	 * Returns the declared value for a name, or null when the style has no entry; a() is called on
	 * the entry before b() reads the value, as applyStyle does.
	 */
	public static ky findProperty(k20 style, String name)
	{
	    l20 entry = style.a.e(name);
	    if (entry == null)
	    {
	        return null;
	    }
	    else
	    {
	        entry.a.a();
	        return entry.a.b();
	    }
	}

	/**
	 * Returns 0 and writes nothing when the index offset is 0 and no wide form is asked for.
	 * Otherwise it writes a 0xFFFF marker, the offset (full width when wide, else cut to 16
	 * bits), the row length as 16 bits, then the flushed body. It returns the byte count measured
	 * from the stream position before the marker.
	 */
	public int writeSizedRecord(lv output, boolean wide)
	{
	    int indexOffset = getIndexOffset();
	    if (indexOffset == 0 && !wide)
	    {
	        return 0;
	    }
	    long startPosition = output.S().e();
	    output.s((short)65535);
	    if (wide)
	    {
	        output.R(indexOffset);
	    }
	    else
	    {
	        output.s((short)indexOffset);
	    }
	    // The row length is always cut to 16 bits, even in the wide form.
	    output.s((short)getRowLength());
	    flushStream(output);
	    return (int)(output.S().e() - startPosition);
	}

	/**
	 * Reads up to a count of string records from the block that begins at start and spans length
	 * bytes. The count comes from a 16-bit field, or from the full value after it when that field
	 * is 0xFFFF. If the count is 0 but the second value is positive, one record is still read.
	 * Reading stops at the count or at start + length, whichever comes first, so a count larger than
	 * the block cannot read past it.
	 */
	public void readRecordRange(jo0 stream, int start, int length)
	{
	    if (length == 0)
	    {
	        return;
	    }
	    stream.a.j(start);
	    // Only the low 16 bits are kept, so 0xFFFF can be detected as the marker.
	    int num2 = (int)(stream.f() & 65535);
	    // 0xFFFF marks a count that follows as a full value
	    boolean flag = num2 == 65535;
	    if (flag)
	    {
	        num2 = (int)stream.f();
	    }
	    // This second value is read in every case; it only matters when the count is 0, where a
	    // positive value forces one record.
	    int num3 = (int)stream.f();
	    if (num2 == 0 && num3 > 0)
	    {
	        num2 = 1;
	    }
	    int i = start + length;
	    int num4 = 0;
	    // The position check runs before each record, so a record that starts inside the block is
	    // read in full even if it ends past start + length.
	    while (num4 < num2 && stream.a.e() < i)
	    {
	        readStringRecord(stream, flag);
	        num4++;
	    }
	}

	/**
	 * Wraps each run's a and b in an m8_2 tied to the writer's document and writes it through
	 * writeNode in iteration order.
	 */
	public void writeRuns(wf1 writer, y0_2 runs)
	{
	    Iterator<bn0> enumerator = ((Iterable<bn0>) (Iterable) runs).iterator();
	    while (enumerator.hasNext()) {
	    	bn0 run = enumerator.next();
	        writeNode(new m8_2(writer.getDocument(), run.a, run.b));
	    }
	}

	/**
	 * Writes the node's content first, then a w:ruby element, then the node's paragraph
	 * properties.
	 */
	public void writeRuby(wf1 writer, r6_2 node)
	{
	    cn0 rubyProperties = (cn0)node.d.a(885);
	    writeContentNode(node);
	    o21 wordMlWriter = writer.g();
	    // Each l(false) closes the element opened most recently: first rubyPr, then rt, then
	    // rubyBase, and the last one closes ruby.
	    wordMlWriter.s("w:ruby");
	    wordMlWriter.s("w:rubyPr");
	    int alignment = rubyProperties.a;
	    bj0 alignmentTable = b31.a;
	    // Alignment codes 1 to 5 map to distributeLetter, distributeSpace, left, right and
	    // rightVertical; any other code, such as 0, writes "center".
	    wordMlWriter.m0("w:rubyAlign", alignment != 1 ? alignment != 2 ? alignment != 3 ? alignment != 4 ? alignment != 5 ? "center" : "rightVertical" : "right" : "left" : "distributeSpace" : "distributeLetter");
	    // The size fields map as b to hps, d to hpsRaise and c to hpsBaseText.
	    wordMlWriter.x0("w:hps", rubyProperties.b);
	    wordMlWriter.x0("w:hpsRaise", rubyProperties.d);
	    wordMlWriter.x0("w:hpsBaseText", rubyProperties.c);
	    // The language id is formed by id_2.c from the ruby's e value and the writer's a() result.
	    wordMlWriter.m0("w:lid", id_2.c(rubyProperties.e, writer.a()));
	    wordMlWriter.l(false);
	    wordMlWriter.s("w:rt");
	    // The annotation text (f) goes inside rt and the base text (g) inside rubyBase.
	    writeRuns(writer, rubyProperties.f);
	    wordMlWriter.l(false);
	    wordMlWriter.s("w:rubyBase");
	    writeRuns(writer, rubyProperties.g);
	    wordMlWriter.l(false);
	    wordMlWriter.l(false);
	    writeParagraphProperties(node.d);
	}

	public abstract void writeField(t8_2 field, boolean docx, String param2, int num, up0 node, le_2 shape);

	public abstract void writeShape(s8_2 shape);

	public abstract void writeDrawing(a9_2 drawing);

	public abstract void endDocument();

	public abstract void writeSection(y8_2 section);

	public abstract u7_2 createRunProperties(l4_2 param1, l.c_2 param2);

	public abstract void applyProperty(w7_2 cursor, zy property);

	/**
	 * Called as the last step of applyStyle, after all shared CSS and layout handling.
	 */
	public abstract void applyBlockProperties(w7_2 cursor, k20 style);

	public abstract void writeParagraphProperties(zm0 paragraph);

	public abstract int getListIndex(j2.k0_2 list);

	public abstract int getStyleIndex(j2.k0_2 style);

	public abstract int getStreamState();

	/**
	 * Used by writeSizedRecord: a result of 0 with the narrow form means no record is written.
	 */
	public abstract int getIndexOffset();

	public abstract int getRowLength();

	/**
	 * Writes the record body after writeSizedRecord's header, and the bytes it writes count in the
	 * returned size.
	 */
	public abstract void flushStream(lv param1);

	public abstract int countChildren(r6_2 param1);

	public abstract void beginRun();

	public abstract void writeStyleProperties(l4_2 param1, tf1 param2);

	public abstract void endRun();

	public abstract void moveTo(double param1, double param2);

	public abstract Path createPath(float param1, float param2, float param3, float param4);

	public abstract void writeStyleDefinition(l4_2 param1);

	public abstract int getPropertyIndex(u7_2 param1);

	public abstract int getFontIndex(j2.l0_2 font);

	public abstract int getColorIndex(j2.m0_2 param1);

	public abstract int getBorderIndex(s1_2 border);

	public abstract int getFieldIndex(u7_2 param1);

	public abstract void writeImage(t8_2 image, byte[] imageBytes, up0 node, boolean param4);

	public abstract void writeBookmark(bm1 bookmark);

	public abstract void writeComment(c5_2 comment);

	/**
	 * Receives each string decoded by readStringRecord, with the stream positioned just after that
	 * record.
	 */
	public abstract void writeText(String text, jo0 stream);

	public abstract rs1 getCurrentCursor();

	public abstract int getShapeCount(l4_2 shapes);

	public abstract int getTextLength(j5_2 paragraph);

	public abstract int getParagraphCount(j5_2 paragraph);

	public abstract boolean isInsideTable();

	public abstract int getTableDepth(n7_2 row);

	public abstract void copyRange(qi param1, qi param2, ml param3);

	public abstract boolean writeFlag(s1_2 border, boolean param2);

	public abstract boolean isLandscape();

	/**
	 * Called by writeRuby before the ruby element is opened.
	 */
	public abstract void writeContentNode(r6_2 node);
}
