/*
 * Holds typed, final references to the QR screen's container, back button and QR image. The
 * generated subclass finds these views in the inflated layout and passes them to this constructor,
 * which stores each one exactly once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGetQrBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView qrCode;


    public FragmentGetQrBinding(Object dataBindingComponent, View rootView, int localFieldCount, RelativeLayout container, FrameLayout flGetQr, ImageView ivBack, ImageView qrCode) {
        // localFieldCount is the count of watched observable fields. The subclass passes 0.
        super(dataBindingComponent, rootView, localFieldCount);
        // The fields are final, so each reference is fixed for the life of the binding and is
        // never refreshed.
        this.container = container;
        this.ivBack = ivBack;
        this.qrCode = qrCode;
    }

}
