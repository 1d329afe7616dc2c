/*
 * Long-click counterpart of SwitchingClickListener with two routes: kind 0 forwards to
 * LastAdapter.onItemLongClick with the holder cast to Holder, and any other kind forwards to
 * PaginationAdapter with a PagedItemHolder.
 */
package adapters.lastadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.views.adapters.PagedItemHolder;
import com.fenritra.drugs.views.adapters.PaginationAdapter;

import kotlin.jvm.functions.Function1;

public final class SwitchingLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Function1 function;
    public final RecyclerView.ViewHolder holder;

    public SwitchingLongClickListener(Function1 function, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.function = function;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return LastAdapter.onItemLongClick(this.function, (Holder)this.holder, view);
            default:
                // The handler's boolean is returned unchanged; Android treats true as the long
                // click being consumed.
                return PaginationAdapter.invokeOnLongClick(this.function,(PagedItemHolder)this.holder,view);
        }
    }
}
