package app.paging.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging adapter: the rows of the pages loaded so far, then a footer row (LoadStateViewHolder,
 * layout item_load_state) while more pages can come. Binding a row within
 * PageStatus.getItemCount() rows of the end asks the StateListener for the next page.
 */
public abstract class Item<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // getStatus() values
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_ERROR = 2;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final List<T> items = new ArrayList<>();
    private boolean pagingEnabled;
    private boolean headerEnabled;
    private PageStatus pageStatus;
    private StateListener stateListener;
    private ItemClickListener itemClickListener;
    // pages added so far; the next page asked for is currentPage + 1
    private int currentPage;
    private int status = STATUS_IDLE;
    private int errorCode;

    protected abstract ClickableViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * More pages can come once the screen has added the first page and until the page count of
     * PageStatus is reached.
     */
    private boolean hasMorePages() {
        return pagingEnabled && currentPage > 0 && currentPage < pageStatus.getPageCount();
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasMorePages() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Found by name, so this package needs no R of the app.
            Context context = parent.getContext();
            int layout = context.getResources().getIdentifier("item_load_state", "layout", context.getPackageName());
            View view = LayoutInflater.from(context).inflate(layout, parent, false);
            return new LoadStateViewHolder(view, () -> {
                status = STATUS_LOADING;
                notifyItemChanged(items.size());
                stateListener.onStateChanged(currentPage + 1);
            });
        }
        ClickableViewHolder holder = onCreateItemViewHolder(parent);
        holder.setItem(this);
        if (itemClickListener != null) {
            holder.setClickListener(itemClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadStateViewHolder) {
            if (status == STATUS_ERROR) {
                ((LoadStateViewHolder) holder).showError(errorCode);
            } else {
                ((LoadStateViewHolder) holder).showLoading();
            }
            return;
        }
        // Near the end: ask once for the next page; the answer comes through addItems or showError.
        // Asked after this layout pass, as an answer that comes at once may not change the list within it.
        if (status == STATUS_IDLE && hasMorePages() && position >= items.size() - pageStatus.getItemCount()) {
            status = STATUS_LOADING;
            int next = currentPage + 1;
            holder.itemView.post(() -> stateListener.onStateChanged(next));
        }
        onBindItemViewHolder(holder, position);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Appends list. keepPage false: list is the next page, so the page count goes up by one.
     * keepPage true: the caller has set the page with setCurrentPage (a restored or reloaded
     * list), so it stays.
     */
    public void addItems(List<T> list, boolean keepPage) {
        items.addAll(list);
        if (!keepPage) {
            currentPage++;
        }
        notifyDataSetChanged();
    }

    /**
     * The requested page has arrived: the footer stops loading. The footer row itself goes once
     * addItems has added the last page.
     */
    public void removeLoadingFooter() {
        status = STATUS_IDLE;
    }

    /**
     * The requested page failed: the footer shows the error (3 = no internet) and a retry.
     */
    public void showError(int code) {
        status = STATUS_ERROR;
        errorCode = code;
        if (getItemCount() > items.size()) {
            notifyItemChanged(items.size());
        }
    }

    public void clear() {
        items.clear();
        status = STATUS_IDLE;
        notifyDataSetChanged();
    }

    public void setCurrentPage(int page) {
        currentPage = page;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 0 = idle, 1 = loading a page, 2 = the last page request failed.
     */
    public int getStatus() {
        return status;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    /**
     * Item draws no header row (no subclass supplies one); the flag is only recorded.
     */
    public void setHeaderEnabled(boolean enabled) {
        headerEnabled = enabled;
    }

    public void setPageStatus(PageStatus pageStatus) {
        this.pageStatus = pageStatus;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Given to every item row created after this call.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
