/*
 * Wraps a RecyclerView in a SwipeRefreshLayout to drive paged loading. Pulling down, refreshing()
 * or tapping the error layout resets to page 1, and scrolling to the bottom advances one page;
 * each request goes to the initDataListener with the page number and Constant.PAGE_SIZE. The
 * caller fetches the data, sets totalPage or totalCount, feeds its adapter, and then calls
 * executeOnLoadDataSuccess or executeOnLoadDataError, which clear mLoading and choose the empty or
 * end hint. LRecyclerViewAdapter wraps the caller's adapter, adding header and footer rows and
 * reporting item clicks by data index.
 */
package materials.building.chengdu.com.myapplication.base;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表：下拉刷新从第1页加载，滑到底部且还有下一页时加载下一页；页码通过 initDataListener 请求数据，
 * 列表为空时显示 ErrorLayout（setAllHint(true) 时改为列表底部的提示行，不遮住头部）。
 */
public class TempRecyclerView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
    /** 总页数（pageLength） */
    public int totalPage;
    /** 总条数，按 Constant.PAGE_SIZE 折算成页数 */
    public int totalCount;
    /**
     * Set only by setAdapter; while it is null, showHint does nothing.
     */
    public LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * 1-based number of the page being requested or last loaded.
     */
    private int mCurrentPage = 1;
    /**
     * mLoading blocks further scroll-triggered loads until executeOnLoadFinish clears it.
     */
    private boolean mLoading, mAllHint;
    private initDataListener mListener;
    private OnItemClickListener mItemClickListener;
    private final SwipeRefreshLayout mSwipe;
    private final RecyclerView mRecyclerView;
    private final ErrorLayout mErrorLayout;
    /**
     * Footer row for empty, end or error text in setAllHint(true) mode.
     */
    private final TextView mHint;

    public interface initDataListener {
        void initDataData(int currentPage, int pageSize);
    }

    public TempRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipe = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mSwipe.addView(mRecyclerView);
        mSwipe.setOnRefreshListener(this);
        addView(mSwipe);
        // Added after mSwipe, so inside this FrameLayout it draws over the list when visible.
        mErrorLayout = new ErrorLayout(context);
        mErrorLayout.setVisibility(GONE);
        mErrorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshing();
            }
        });
        addView(mErrorLayout);
        mHint = new TextView(context);
        mHint.setGravity(Gravity.CENTER);
        mHint.setPadding(0, 30, 0, 30);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only when scrolling down, the list cannot scroll further down,
                // nothing is loading, a listener exists and pages remain.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !mLoading && mListener != null
                        && mCurrentPage < pageCount()) {
                    // The page advances before the request; executeOnLoadDataError steps it back
                    // if the load fails.
                    mCurrentPage++;
                    load();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Each call builds a new wrapper, so headers and the footer added to an earlier one are
        // not carried over.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    }

    public void setRefreshing(initDataListener listener) {
        // Only stores the listener; nothing is requested until refreshing(), a pull or a tap on
        // the error layout.
        mListener = listener;
    }

    public void setOnItemClickLinstener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** 提示显示在列表底部而不是覆盖整个列表（列表带头部时用） */
    public void setAllHint(boolean allHint) {
        mAllHint = allHint;
    }

    /** 回到第1页并显示刷新状态 */
    public void forceToRefresh() {
        // Resets the page and shows the spinner without requesting any data.
        mCurrentPage = 1;
        mSwipe.setRefreshing(true);
    }

    /** 从第1页重新加载 */
    public void refreshing() {
        forceToRefresh();
        load();
    }

    @Override
    public void onRefresh() {
        refreshing();
    }

    /** 当前加载的是否为后续页（true 追加数据，false 替换数据） */
    public boolean isMore() {
        return mCurrentPage > 1;
    }

    public ErrorLayout getErrorLayout() {
        return mErrorLayout;
    }

    public void executeOnLoadDataSuccess() {
        executeOnLoadFinish();
        // The end text appears only in footer mode, once the last page is reached.
        showHint("已经全部加载完毕", false);
    }

    public void executeOnLoadDataError() {
        executeOnLoadFinish();
        // Undoes the scroll listener's increment so the same page is requested again; page 1 stays
        // at 1.
        if (mCurrentPage > 1) mCurrentPage--;
        showHint("加载失败，下拉重试", true);
    }

    public void executeOnLoadFinish() {
        // Both the success and the error path pass through here, which re-enables scroll loading.
        mLoading = false;
        mSwipe.setRefreshing(false);
    }

    private void load() {
        // Nothing is requested until setRefreshing has supplied a listener.
        if (mListener == null) return;
        mLoading = true;
        mListener.initDataData(mCurrentPage, Constant.PAGE_SIZE);
    }

    private int pageCount() {
        // Takes the larger of the explicit page count and totalCount rounded up to whole pages.
        // Example: totalPage 0, totalCount 45, page size 20 gives (45 + 19) / 20 = 3.
        return Math.max(totalPage, (totalCount + Constant.PAGE_SIZE - 1) / Constant.PAGE_SIZE);
    }

    private void showHint(String endText, boolean error) {
        if (mLRecyclerViewAdapter == null) return;
        // Counts only the inner adapter's data rows, so headers do not make the list look
        // non-empty.
        boolean empty = mLRecyclerViewAdapter.mInner.getItemCount() == 0;
        if (!mAllHint) {
            // Overlay mode toggles only the ErrorLayout; the end and error texts are not shown.
            mErrorLayout.setVisibility(empty ? VISIBLE : GONE);
            return;
        }
        // Footer mode first drops the old footer, so at most one hint row exists.
        mLRecyclerViewAdapter.removeFooterView();
        if (empty || mCurrentPage >= pageCount()) {
            // A successful empty load shows the ErrorLayout's current text; otherwise the end or
            // error text. A failed load in the middle of the pages leaves no footer.
            mHint.setText(empty && !error ? mErrorLayout.mText.getText() : endText);
            mLRecyclerViewAdapter.addFooterView(mHint);
        }
    }

    /** 空数据/无网络时显示的图片和文字 */
    public static class ErrorLayout extends LinearLayout {
        private final ImageView mImg;
        private final TextView mText;

        public ErrorLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setBackgroundColor(Color.WHITE);
            mImg = new ImageView(context);
            addView(mImg);
            mText = new TextView(context);
            mText.setText("暂无数据");
            mText.setPadding(0, 20, 0, 0);
            addView(mText);
        }

        /**
         * No image is shown above the text until this is called.
         */
        public void setNotNetImg(int resId) {
            mImg.setImageResource(resId);
        }

        public void setNotNetStr(String str) {
            mText.setText(str);
        }
    }

    /** 包装列表适配器，在数据前后加头部和底部 View */
    public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Header view types are TYPE_HEADER plus the header index, so inner view types must stay
         * below 100000 for onCreateViewHolder to route them to the inner adapter.
         */
        private static final int TYPE_HEADER = 100000, TYPE_FOOTER = 200000;
        private final RecyclerView.Adapter mInner;
        private final List<View> mHeaders = new ArrayList<>();
        private View mFooter;

        LRecyclerViewAdapter(RecyclerView.Adapter inner) {
            mInner = inner;
            // Any change in the inner adapter triggers a full refresh of the wrapper, since every
            // inner position is shifted by the header count.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        public void addHeaderView(View view) {
            mHeaders.add(view);
            notifyDataSetChanged();
        }

        public void addFooterView(View view) {
            mFooter = view;
            notifyDataSetChanged();
        }

        public void removeFooterView() {
            mFooter = null;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Example: 2 headers, 10 data rows and a footer give 13 rows.
            return mHeaders.size() + mInner.getItemCount() + (mFooter == null ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            int h = mHeaders.size();
            if (position < h) return TYPE_HEADER + position;
            // Positions past the data can only be the single footer row.
            if (position >= h + mInner.getItemCount()) return TYPE_FOOTER;
            return mInner.getItemViewType(position - h);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType < TYPE_HEADER) return mInner.onCreateViewHolder(parent, viewType);
            // Header and footer rows reuse the stored View itself instead of inflating a new one.
            View view = viewType == TYPE_FOOTER ? mFooter : mHeaders.get(viewType - TYPE_HEADER);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            // A View can have only one parent, so these holders are kept out of the recycle pool.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            int h = mHeaders.size();
            // Header and footer views are built in advance, so nothing is bound for them.
            if (position < h || position >= h + mInner.getItemCount()) return;
            mInner.onBindViewHolder(holder, position - h);
            if (mItemClickListener != null) {
                // The listener is attached at bind time, so setOnItemClickLinstener affects only
                // rows bound afterwards.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time and reduced by the header count,
                        // which gives the index in the inner adapter's data.
                        mItemClickListener.onItemClick(v, holder.getAdapterPosition() - mHeaders.size());
                    }
                });
            }
        }
    }
}
