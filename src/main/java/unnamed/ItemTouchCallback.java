package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项 UI 状态变化时的回调。
 */
public interface ItemTouchCallback {
    /**
     * 数据绑定时调用。
     */
    void onItemBind(RecyclerView.ViewHolder holder, int pos);

    /**
     * 用户选择列表项时调用。
     */
    void onItemSelect(RecyclerView.ViewHolder holder, int pos);

    /**
     * 当当前item在拖动过程中与其他item交换时调用。
     */
    void onItemMove(RecyclerView.ViewHolder from, int fromPos,
                    RecyclerView.ViewHolder to, int toPos);
}
