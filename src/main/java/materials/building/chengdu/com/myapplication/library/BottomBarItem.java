/*
 * One tab of the bottom bar, built in code. It is a FrameLayout holding a vertical icon-and-label
 * box plus a red unread badge laid over the top. setSelected recolors both the oval icon drawable
 * and the label. setUnread shows or hides the badge. Sizes are given in dp and multiplied by
 * screen density.
 */
package materials.building.chengdu.com.myapplication.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;

/**
 * 底部标签：图标（圆形色块，选中为主题色）、文字和右上角未读数。
 */
public class BottomBarItem extends FrameLayout {
    /**
     * The oval shown by the icon view. setSelected changes its color in place, so the icon follows
     * selection without a new drawable.
     */
    private final GradientDrawable mIcon = new GradientDrawable();
    private final TextView mText;
    private final TextView mUnread;

    public BottomBarItem(Context context, CharSequence text) {
        super(context);
        // Pixels per dp. At density 2.0, the 22 dp icon becomes 44 × 44 px.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        mIcon.setShape(GradientDrawable.OVAL);
        mIcon.setSize((int) (22 * dp), (int) (22 * dp));
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(mIcon);
        box.addView(icon);
        mText = new TextView(context);
        mText.setText(text);
        mText.setTextSize(12);
        box.addView(mText);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mUnread = new TextView(context);
        mUnread.setTextColor(Color.WHITE);
        mUnread.setTextSize(10);
        mUnread.setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(8 * dp);
        mUnread.setBackgroundDrawable(badge);
        mUnread.setVisibility(GONE);
        // Starts at top center, and the 20 dp left margin moves the badge right of the icon's
        // middle.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.leftMargin = (int) (20 * dp);
        lp.topMargin = (int) (2 * dp);
        addView(mUnread, lp);
        // Gives the icon and label their initial gray, because mIcon has no color until
        // setSelected runs.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selected uses colorPrimary from resources, and unselected uses gray.
        int color = selected ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.GRAY;
        mIcon.setColor(color);
        mText.setTextColor(color);
    }

    public void setUnread(int unreadNum) {
        // Zero or a negative count hides the badge. The text is set either way.
        mUnread.setVisibility(unreadNum > 0 ? VISIBLE : GONE);
        mUnread.setText(TempDataUtils.getTopNum(unreadNum));
    }
}
