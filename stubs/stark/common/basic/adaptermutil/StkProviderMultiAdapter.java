// Stand-in for the maker's framework (stark.common.basic, not served): a BRVAH provider adapter
// whose items use the provider of view type 1, and a null item the StkEmptyProvider.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public static final int TYPE_ITEM = 1;

    public StkProviderMultiAdapter() {
    }

    /** For a grid of spanCount columns: an empty cell fills the whole row. */
    public StkProviderMultiAdapter(int spanCount) {
        setGridSpanSizeLookup((manager, viewType, position) -> viewType == StkEmptyProvider.TYPE_EMPTY ? spanCount : 1);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.TYPE_EMPTY : TYPE_ITEM;
    }
}
