package unnamed;

import android.view.View;

/** Stand-in for RecyclerView's ViewHolder (an AAR): holds the item view. */
public class BaseViewHolder {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
