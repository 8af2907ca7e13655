// Stand-in for the maker's framework (stark.common.basic, not served): a home screen whose tab
// views each show one fragment in a container.
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    private List<FragmentViewBinder> mBinders;

    @NonNull
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    protected abstract int getFragmentContainerId();

    /** Called after a tab's fragment is shown. */
    protected void onFragmentViewClick(View v) {
    }

    @Override
    protected void initView() {
        mBinders = getFragmentViewBinders();
        for (FragmentViewBinder binder : mBinders) {
            findViewById(binder.viewId).setOnClickListener(v -> showFragment(binder, v));
        }
        if (!mBinders.isEmpty()) {
            findViewById(mBinders.get(0).viewId).performClick();
        }
    }

    @Override
    protected void initData() {
    }

    private void showFragment(FragmentViewBinder binder, View v) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (FragmentViewBinder other : mBinders) {
            Fragment f = fm.findFragmentByTag(other.fragmentClass.getName());
            if (f != null && other != binder) {
                ft.hide(f);
            }
        }
        String tag = binder.fragmentClass.getName();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = fm.getFragmentFactory().instantiate(getClassLoader(), tag);
            ft.add(getFragmentContainerId(), fragment, tag);
        } else {
            ft.show(fragment);
        }
        ft.commitNow();
        onFragmentViewClick(v);
    }

    /** Pairs a tab view with the fragment that it shows. */
    public static class FragmentViewBinder {
        private final Class<? extends Fragment> fragmentClass;
        private final int viewId;

        public FragmentViewBinder(Class<? extends Fragment> fragmentClass, @IdRes int viewId) {
            this.fragmentClass = fragmentClass;
            this.viewId = viewId;
        }
    }
}
