/*
 * Abstract binding holding two StkTextView references, firstText and secondText. Both are taken
 * once from the constructor and stay final after that.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class StkTextPairBinding extends ViewDataBinding {
    public final StkTextView firstText;
    public final StkTextView secondText;
    public StkTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkTextView firstText, StkTextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
