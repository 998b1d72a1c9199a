/*
 * Shows one product's detail screen: banner pictures, prices, name, delivery badges, a web
 * description, comments and a cart badge. It also lets the user favourite, share, add to cart or
 * buy. findViews reads the product id from the launching intent and fires presenter requests; each
 * answer returns through a ...Success callback that fills views and caches values (image, name,
 * price, spec ids, phone, freight text) in fields. The bottom sheets opened from OnViewClicked
 * read those fields, so a sheet shows data only after the matching response has arrived. The spec
 * sheet shares carguige, mgspId, price and the quantity box with the spec adapter's tap handler,
 * and resets them after showing.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempModule.tempWebComponment.TempWebHelper;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.app.BottomSheetDialog;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.comCar.ActCar;
import materials.building.chengdu.com.myapplication.adapter.CommentImageviewAdapter;
import materials.building.chengdu.com.myapplication.adapter.HolderFragHomePlayer;
import materials.building.chengdu.com.myapplication.comShoopingdetail.comComments.ActAllComments;
import materials.building.chengdu.com.myapplication.comShopping.ActShoppingOrderCommit;
import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import materials.building.chengdu.com.myapplication.response.RespListGuige;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetail;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailYufen;
import materials.building.chengdu.com.myapplication.response.RespmallCartCount;
import materials.building.chengdu.com.myapplication.utils.ClickUtils;
import materials.building.chengdu.com.myapplication.utils.TempDataUtils;
import materials.building.chengdu.com.myapplication.widget.RatingBar;

//商品详情页
public class ActShoppingDetail
        extends TempActivity
        implements ViewShoppingDetailI {
    @Bind(R.id.frag_home_rollPagerView)
    ConvenientBanner convenientBanner;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_menu_02)
    ImageView toolbar_menu_02;
    @Bind(R.id.goods_comments_tv)
    TextView goods_comments_tv;
    @Bind(R.id.im_collect)
    ImageView im_collect;
    /**
     * Product id taken from the intent extra "mgooid". The detail, spec and comment requests, the
     * web description, the comments screen and favouriting all use it, and it is empty until
     * findViews reads it.
     */
    String mgooid="";
    @Bind(R.id.recycler_view_comment)
    RecyclerView recycler_view_comment;
    final List<String> mCommentimage_list = new ArrayList<>();
    @Bind(R.id.all_comments)
    LinearLayout all_comments;//全部评论
    @Bind(R.id.frag_goods_detail_goods_sale_price)
    TextView frag_goods_detail_goods_sale_price;//商品售价
    @Bind(R.id.frag_personal_center_layout_contxt)
    TextView frag_personal_center_layout_contxt;//购物车里的商品个数
    @Bind(R.id.frag_goods_detail_goods_name)
    TextView frag_goods_detail_goods_name;//商品名字
    @Bind(R.id.frag_goods_detail_goods_sale_price_old)
    TextView frag_goods_detail_goods_sale_price_old;//商品原售价
    @Bind(R.id.frag_goods_detail_detail_web)
    WebView frag_goods_detail_detail_web;//商品详情
    @Bind(R.id.baoyou_lly)
    LinearLayout baoyou_lly;//是否包邮
    @Bind(R.id.daofu_lly)
    LinearLayout daofu_lly;//是否到付
    @Bind(R.id.peisong_baoyou)
    TextView peisong_baoyou;//配送包邮的消费满某某元
    @Bind(R.id.start_lly)
    LinearLayout start_lly;//商品收藏
    @Bind(R.id.tv_point)
    TextView tv_point;

    /**
     * True while the product is a favourite. A tap on the star uses it to choose between delete
     * and save, and it is set by the detail response and by both favourite callbacks.
     */
    private boolean isSelect=false;
    private PreShoppingDetailI mPreShoppingDetailI;
    /**
     * Favourite record id taken from the detail response; the delete request passes it.
     */
    private String scid;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_goods_detail_index_layout);
    }

    @Override
    protected void findViews() {


        // findViewById returns null when the layout has no view with this id, and the guard then
        // skips the toolbar styling.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
        }
        tv_point.setVisibility(View.GONE);
        // The old price is drawn with a line through it.
        frag_goods_detail_goods_sale_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The presenter must exist before the requests below. It reports back through the
        // ViewShoppingDetailI callbacks this class implements.
        mPreShoppingDetailI = new PreShoppingDetailImpl(this);
        toolbar_title.setText("商品详情");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        toolbar_menu_02.setVisibility(View.VISIBLE);
        toolbar_menu_02.setImageResource(R.mipmap.fl_xq_fx);
        start_lly.setVisibility(View.VISIBLE);
        mgooid = getIntent().getStringExtra("mgooid");
        mPreShoppingDetailI.mallGoodsDetails(mgooid, TempLoginConfig.sf_getSueid());//商品详情接口
        mPreShoppingDetailI.getRule("1");
        // The product detail request always sends the stored user id. The spec request sends an
        // empty user id instead when nobody is logged in.
        if (TempLoginConfig.sf_getLoginState()) {
            //规格接口
            mPreShoppingDetailI.getMallGoodsSpecifyList(mgooid, TempLoginConfig.sf_getSueid());
        } else {
            //规格接口
            mPreShoppingDetailI.getMallGoodsSpecifyList(mgooid, "");
        }
        //商品评论接口
        mPreShoppingDetailI.findMallGoodsDetailComment(TempLoginConfig.sf_getSueid(),mgooid,"1","1");

        mPreShoppingDetailI.mallCartCount();//获取购物车商品数
        recycler_view_comment.setLayoutManager(new LinearLayoutManager(ActShoppingDetail.this));
        recycler_view_comment.setNestedScrollingEnabled(false);
        // Binds each comment row: the reply block, star rating, pictures, text fields, avatar and
        // a horizontal strip of the comment's pictures.
        mCommentbaseAdapter=new ListBaseAdapter<RespShoppingdetailComment.ResultEntity.SearchsEntity>(ActShoppingDetail.this) {
            @Override
            public int getLayoutId() {
                return R.layout.comment_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                final RespShoppingdetailComment.ResultEntity.SearchsEntity item = getDataList().get(position);
                SimpleDraweeView comment_item_icon = holder.getView(R.id.comment_item_icon);
                TextView comment_item_time = holder.getView(R.id.comment_item_time);
                TextView comment_item_name = holder.getView(R.id.comment_item_name);
                TextView comment_item_content = holder.getView(R.id.comment_item_content);
                // A fresh list for every bind, so the pictures of one comment never carry over
                // into another row's strip.
                final List<String> mCommentimage_list = new ArrayList<>();
                RecyclerView comment_item_image_more = holder.getView(R.id.comment_item_image_more);
                RatingBar comment_item_rating = holder.getView(R.id.comment_item_rating);
                LinearLayout business_reply=holder.getView(R.id.business_reply);
                TextView reply=holder.getView(R.id.reply);
                // The reply block is shown when the comment has a reply and hidden otherwise, so a
                // recycled row does not keep showing a reply from an earlier comment.
                if (!TextUtils.isEmpty(item.getMgcoReplyContent())){
                    business_reply.setVisibility(View.VISIBLE);
                    reply.setText(item.getMgcoReplyContent());
                } else {
                    business_reply.setVisibility(View.GONE);
                }
                // The star count arrives as text and is turned into a number before it sets the
                // rating bar.
                float stars = TempDataUtils.string2Float(item.getMgcoStar());
                comment_item_rating.setStar(stars);
                // Comma-separated names become one entry each: "a,b" gives two pictures and "a"
                // gives one. An empty field leaves the strip with no pictures.
                if (!TextUtils.isEmpty(item.getMgcoImage())){
                    if (item.getMgcoImage().contains(",")){
                        String[] images = item.getMgcoImage().split(",");
                        for (int i = 0; i < images.length; i++) {
                            mCommentimage_list.add(images[i]);
                        }
                    }else {
                        mCommentimage_list.add(item.getMgcoImage());
                    }

                }
                // Each text is written only when its field is non-empty; an empty field leaves the
                // view's current text as it is.
                if (!TextUtils.isEmpty(item.getMgcoContent())){
                    comment_item_content.setText(item.getMgcoContent());
                }
                if (!TextUtils.isEmpty(item.getMuseNickName())){
                    comment_item_name.setText(item.getMuseNickName());
                }
                if (!TextUtils.isEmpty(item.getMgcoCreateTime())){
                    comment_item_time.setText(item.getMgcoCreateTime());
                }


                if (!TextUtils.isEmpty(item.getMuseImage())){
                    ImageRequestBuilder requestBuilder= ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(item.getMuseImage())))).setResizeOptions(new ResizeOptions(100,100)).setAutoRotateEnabled(true);//显示的地方需要的大小和旋转设置
                    // setOldController hands the row's current controller to the builder, so
                    // Fresco can reuse it when the row is rebound.
                    PipelineDraweeController controller= (PipelineDraweeController) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(comment_item_icon.getController())).setImageRequest(requestBuilder.build()).build();
                    comment_item_icon.setController(controller);
                }

                // Every bind builds a new layout manager and a new CommentImageviewAdapter over
                // this row's own picture list.
                comment_item_image_more.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                CommentImageviewAdapter imageviewAdapter = new CommentImageviewAdapter(mContext, mCommentimage_list);
                comment_item_image_more.setNestedScrollingEnabled(true);
                comment_item_image_more.setAdapter(imageviewAdapter);
            }
        };
        recycler_view_comment.setAdapter(mCommentbaseAdapter);

        // Spec cells for the spec sheet's 3-column grid. carguige is the highlighted position, and
        // a tap makes that spec the current one.
        mChoosespecificationsAdapter=new ListBaseAdapter<RespListGuige.ResultEntity>(ActShoppingDetail.this) {
            @Override
            public int getLayoutId() {
                return R.layout.specifications_comment_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                final RespListGuige.ResultEntity item = getDataList().get(position);
                TextView guige_tv=holder.getView(R.id.guige_tv);
                LinearLayout ly=holder.getView(R.id.ly);
                if (!TextUtils.isEmpty(item.getMgspName())){
                    guige_tv.setText(item.getMgspName());
                }
                if (carguige==position){
                    ly.setBackgroundResource(R.color.colorPrimaryDark);
                    guige_tv.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    ly.setBackgroundResource(R.color.ic_f4f4f4);
                    guige_tv.setTextColor(Color.parseColor("#323232"));
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
                // Cells whose position is a multiple of 3 open a grid row and get the full margin
                // on the left; all other sides get a third. With a margin of 30 px, positions 0
                // and 3 get a left margin of 30, while positions 1, 2 and 4 get 10.
                if (position % 3 == 0) {
                    lp.setMargins(margin_horizontal, margin_horizontal / 3, margin_horizontal / 3, margin_horizontal / 3 );
                } else {
                    lp.setMargins( margin_horizontal / 3, margin_horizontal / 3, margin_horizontal / 3, margin_horizontal / 3);
                }

                // A tap records the position, spec id and price, resets the quantity to 1, and
                // shows that spec's price in the open sheet. It then redraws every cell, so only
                // the new one is highlighted.
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carguige=position;
                        mgspId=item.getMgspId();
                        price=item.getPrice();
                        // This adapter is attached only inside the spec sheet, and the sheet
                        // assigns item_act_goods_detail_edit before it shows, so the field is set
                        // whenever a cell can be tapped.
                        item_act_goods_detail_edit.setText("1");
                        if (pop_shopping_bag_goods_price!=null){
                            pop_shopping_bag_goods_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(price),2));
                        }
                        mChoosespecificationsAdapter.notifyDataSetChanged();
                    }
                });
                holder.itemView.setLayoutParams(lp);
            }
        };

    }

    @Override
    protected void setListeners() {
        // Loads the description page for mgooid, which findViews assigns; if this ran first, the
        // id in the address would be empty.
        TempWebHelper tempWebHelper =new TempWebHelper(frag_goods_detail_detail_web,ActShoppingDetail.this);
        tempWebHelper.loadWeb("http://mall.example/app/public/mallGoods/mallGoodsMgooDesc.htm?mgooId="+mgooid);
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the screen comes back into view, for example after the login or cart screen, specs
        // are fetched again for the current login state and the cart badge is refreshed.
        if (TempLoginConfig.sf_getLoginState()){
            if (mPreShoppingDetailI!=null){
                mPreShoppingDetailI.getMallGoodsSpecifyList(mgooid,TempLoginConfig.sf_getSueid());
            }
            mPreShoppingDetailI.mallCartCount();
        }else {
            if (mPreShoppingDetailI!=null){
                mPreShoppingDetailI.getMallGoodsSpecifyList(mgooid,"");
            }
            mPreShoppingDetailI.mallCartCount();
        }

    }

    @Override
    @OnClick({R.id.all_comments, R.id.frag_goods_detail_goods_choose_size, R.id.guizhe_ly,R.id.to_car, R.id.start_lly, R.id.toolbar_menu_02, R.id.in_car, R.id.buy_order,R.id.phone_num_lly})
    protected void OnViewClicked(View v) {
        // All nine bound click targets land here and are told apart by view id.
        switch (v.getId()) {
            case R.id.frag_goods_detail_goods_choose_size:
                // Opens the spec sheet with both buttons showing. state is left as it is, so it
                // stays empty unless a buy-now tap set it.
                showbtn=true;
                showPopChoosespecifications();
                break;
            case R.id.all_comments:
                startActivity(new Intent(ActShoppingDetail.this, ActAllComments.class).putExtra("mgooid",mgooid));
                break;
            case R.id.in_car:
                // The action runs only when ClickUtils.isFastClick() returns true. A logged-out
                // user is sent to login instead of the sheet.
                if (ClickUtils.isFastClick()) {
                    if (TempLoginConfig.sf_getLoginState()){
                        // With showbtn false the sheet shows only the add-to-cart button.
                        showbtn=false;
                        //加入购物车
                        showPopChoosespecifications();
                    }else {
                        startActivity(new Intent(ActShoppingDetail.this,ActLogin.class));
                    }
                }
                break;
            case R.id.buy_order:
                if (ClickUtils.isFastClick()) {
                    if (TempLoginConfig.sf_getLoginState()){
                        // A non-empty state makes the sheet show only the confirm button, which
                        // leads to the order screen; the sheet clears state again after showing.
                        showbtn=true;
                        //立即购买
                        state="rnm";
                        showPopChoosespecifications();
                    }else {
                        startActivity(new Intent(ActShoppingDetail.this,ActLogin.class));
                    }
                }
                break;
            case R.id.guizhe_ly:
                // Shows mYufentitle, which stays empty until the freight-rule response arrives.
                showPopfreightrules(mYufentitle);
                break;
            case R.id.to_car: {
                if (TempLoginConfig.sf_getLoginState()){
                    startActivity(new Intent(ActShoppingDetail.this, ActCar.class));
                }else {
                    startActivity(new Intent(ActShoppingDetail.this,ActLogin.class));
                }

            }
            break;
            case R.id.start_lly:
                if (TempLoginConfig.sf_getLoginState()){
                    // A favourite is removed by its record id scid, while a new one is saved by
                    // the product id.
                    if(isSelect){
                        mPreShoppingDetailI.deletemallCollectGoods(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),scid);
                    }else {
                        mPreShoppingDetailI.saveMallCollectGoods(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),mgooid);

                    }
                }else {
                    Intent intent=new Intent(ActShoppingDetail.this,ActLogin.class);
                    // Favouriting needs a login, so a logged-out tap opens the login screen with
                    // request code 0.
                    startActivityForResult(intent,0);
                }

                break;
            case R.id.toolbar_menu_02: {
                //分享
                String url="http://mall.example/app/public/memberSpread/spread.htm?museId="+TempLoginConfig.sf_getSueid();
                // The shared link carries the current user id and is sent with the fixed text and
                // the logo image.
                TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(getTempContext(),url,"商城买建材，轻松快乐每一天","",new UMImage(this,R.mipmap.dl_logo));
                mHelper.showShare();
            }
            break;
            case R.id.phone_num_lly:
                // ACTION_DIAL opens the dialer with the product phone number filled in; it does
                // not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+mPhone));
                startActivity(intent);
                break;
        }


    }
    @Override
    protected void onResume() {
        super.onResume();
        // Pages turn every 5000 ms while the screen is in front, and onPause stops the turning
        // again.
        convenientBanner.startTurning(5000);

    }

    //pause中停止滚动操作
    @Override
    protected void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }


    private ListBaseAdapter<RespListGuige.ResultEntity> mChoosespecificationsAdapter;
    private ListBaseAdapter<RespShoppingdetailComment.ResultEntity.SearchsEntity> mCommentbaseAdapter;
    /**
     * Fills the banner with the picture addresses. Tapping a page opens the full-screen preview
     * over the whole list, starting at the tapped page.
     */
    private void initPlayer(ConvenientBanner player, final List<String> data) {
        player.setPages(new CBViewHolderCreator<HolderFragHomePlayer>() {
            @Override
            public HolderFragHomePlayer createHolder() {
                return new HolderFragHomePlayer();
            }
        }, data)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        ArrayList<ImageInfo> dataPri = new ArrayList<ImageInfo>();
                        for (int i = 0; i < data.size(); i++) {
                            ImageInfo info = new ImageInfo();
                            info.url = data.get(i);

                            // Every preview entry gets the same fixed 1280 by 720 size, whatever
                            // the real picture is.
                            info.width = 1280;
                            info.height = 720;

                            dataPri.add(info);
                        }
                        Intent intent_pre = new Intent(getTempContext(), ActImagePreview.class);
                        intent_pre.putExtra("data", dataPri);
                        intent_pre.putExtra("index", position);
                        intent_pre.putExtra("type", -1);

                        startActivity(intent_pre);

                    }
                })
                .setPageIndicator(new int[]{
                        R.mipmap.fl_xq_yd_wzt, R.mipmap.fl_xq_yd_yzt})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    //阶梯价格弹窗
    private void showPopJieTiPrices() {
        // A new sheet is built on each call, and its only button closes it.
        mPopJieTi_prices = new BottomSheetDialog(getTempContext());
        View view = getLayoutInflater().inflate(R.layout.pop_choose_shopping_prices, null);
        Button pop_act_shopping_bag_commit = (Button)view.findViewById(R.id.pop_act_shopping_bag_commit);

        //关闭弹窗
        pop_act_shopping_bag_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopJieTi_prices.dismiss();
            }
        });
        mPopJieTi_prices.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
    }

    /**
     * These two fields point at the views of the most recently opened spec sheet and are
     * reassigned each time it opens; the spec adapter's tap handler writes through them.
     */
    EditText item_act_goods_detail_edit;
    private BottomSheetDialog mPopChoosespecifications;
    private BottomSheetDialog mPopJieTi_prices;
    private List<String> image_list=new ArrayList<>();
    private String mPhone;
    /**
     * Buy-now flag: a non-empty value turns the sheet into a confirm-only sheet. It is set only by
     * the buy-now tap and cleared after each showing.
     */
    String state;
    TextView pop_shopping_bag_goods_price;
    private BottomSheetDialog mPopfreightrules;//运费规则弹窗

    /**
     * Chooses the sheet's button layout: false shows add-to-cart only, and true shows the buy
     * button as well.
     */
    private boolean showbtn=false;
    /**
     * Position of the highlighted spec cell, reset to 0 after each showing of the sheet.
     */
    private int carguige=0;
    private String mgspId="";//确认订单的接口的参数


    /**
     * Price of the spec last tapped, shown in the sheet; it is empty until a cell is tapped.
     */
    private String price="";
    //商品规格
    private void showPopChoosespecifications() {
        // A new dialog and view are inflated on every opening, while the spec adapter and its data
        // are shared across openings.
        mPopChoosespecifications = new BottomSheetDialog(getTempContext());
        final View view = getLayoutInflater().inflate(R.layout.pop_choose_shopping_specifications, null);
        ImageView pop_shopping_bag_clos = (ImageView) view.findViewById(R.id.pop_shopping_bag_close);
        item_act_goods_detail_edit = (EditText) view.findViewById(R.id.item_act_goods_detail_edit);
        pop_shopping_bag_goods_price = (TextView) view.findViewById(R.id.pop_shopping_bag_goods_price);
        TextView nameshopping= (TextView) view.findViewById(R.id.nameshopping);
        ImageView item_act_goods_detail_jia = (ImageView) view.findViewById(R.id.item_act_goods_detail_jia);
        ImageView item_act_goods_detail_jian = (ImageView) view.findViewById(R.id.item_act_goods_detail_jian);
        Button pop_act_shopping_bag_commit = (Button) view.findViewById(R.id.pop_act_shopping_bag_commit);
        Button pop_act_shopping_bag_buy = (Button) view.findViewById(R.id.pop_act_shopping_bag_buy);
        // Three layouts: showbtn false gives a blue add-to-cart button only; showbtn true with
        // empty state gives both buttons, with add-to-cart in dark; showbtn true with state set
        // gives only the buy button, labelled confirm.
        if (showbtn){
            if (TextUtils.isEmpty(state)){
                pop_act_shopping_bag_buy.setVisibility(View.VISIBLE);
                pop_act_shopping_bag_commit.setBackgroundColor(Color.parseColor("#282828"));
                pop_act_shopping_bag_commit.setText("加入购物车");
            }else {
                pop_act_shopping_bag_buy.setVisibility(View.VISIBLE);
                pop_act_shopping_bag_buy.setText("确定");
                pop_act_shopping_bag_commit.setVisibility(View.GONE);
            }
        }else {
            pop_act_shopping_bag_buy.setVisibility(View.GONE);
            pop_act_shopping_bag_commit.setBackgroundColor(Color.parseColor("#004a9f"));
        }
        if (!TextUtils.isEmpty(nameShopping)){
            nameshopping.setText(nameShopping);
        }
        // Opens with the product price from the detail response; tapping a spec cell then replaces
        // it with that spec's price.
        if (!TextUtils.isEmpty(namePrice)){
            pop_shopping_bag_goods_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(""+namePrice),2));
        }
        RecyclerView recycler_view_guige = (RecyclerView) view.findViewById(R.id.recycler_view_guige);
        SimpleDraweeView pop_shopping_bag_goods = (SimpleDraweeView) view.findViewById(R.id.pop_shopping_bag_goods);
        recycler_view_guige.setLayoutManager(new GridLayoutManager(ActShoppingDetail.this, 3));
        // Without a main image from the detail response, the default image is shown.
        if (!TextUtils.isEmpty(imageviewShopping)) {
            ImageRequestBuilder requestBuilder= ImageRequestBuilder.newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(imageviewShopping)))).setResizeOptions(new ResizeOptions(300,400)).setAutoRotateEnabled(true);//显示的地方需要的大小和旋转设置
            PipelineDraweeController controller= (PipelineDraweeController) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(pop_shopping_bag_goods.getController())).setImageRequest(requestBuilder.build()).build();
            pop_shopping_bag_goods.setController(controller);
        }else {
            pop_shopping_bag_goods.setImageResource(R.drawable.temp_image_default);
        }
        recycler_view_guige.setNestedScrollingEnabled(false);
        recycler_view_guige.setAdapter(mChoosespecificationsAdapter);



        item_act_goods_detail_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Keeps tNum in step with whatever the user types or the buttons set.
                tNum = "" + editable.toString();

            }
        });
        //购物车加法
        item_act_goods_detail_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An emptied field counts as 0, so plus gives 1.
                int num = TempDataUtils.string2Int(item_act_goods_detail_edit.getText().toString().trim());
                ++num;
                tNum = "" + num;
                item_act_goods_detail_edit.setText(String.format("%d",num));

            }
        });
        //购物车减法
        item_act_goods_detail_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int num = TempDataUtils.string2Int(item_act_goods_detail_edit.getText().toString().trim());
                // Minus stops at 1: 3 becomes 2, while 1 stays 1 and leaves the field and tNum as
                // they are.
                if (num > 1) {
                    --num;
                    tNum = "" + num;
                    item_act_goods_detail_edit.setText(String.format("%d",num));
                }
            }
        });
        //加入购物车
        pop_act_shopping_bag_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds the current spec with the typed quantity. The sheet closes and the cart
                // badge updates in addMallCartGoodsSuccess.
                mcarCount=item_act_goods_detail_edit.getText().toString().trim();
                mPreShoppingDetailI.addMallCart(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgspId, mcarCount);
            }
        });
        //关闭弹窗
        pop_shopping_bag_clos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopChoosespecifications.dismiss();
            }
        });
        //立即购买
        pop_act_shopping_bag_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens order confirmation with the current spec id, the quantity from the field
                // and state 1, then closes the sheet.
                Intent GoodsDetail_Intent=new Intent(ActShoppingDetail.this,ActShoppingOrderCommit.class);
                GoodsDetail_Intent.putExtra("spid",mgspId);
                GoodsDetail_Intent.putExtra("num", tNum);
                GoodsDetail_Intent.putExtra("num", item_act_goods_detail_edit.getText().toString());
                GoodsDetail_Intent.putExtra("state",1);
                startActivity(GoodsDetail_Intent);
                mPopChoosespecifications.dismiss();
            }
        });
        mPopChoosespecifications.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
        // Resets the highlighted cell and mgspId to the first spec, whose price the sheet shows,
        // and clears the buy-now flag for the next open.
        carguige=0;
        mgspId=mgspId01;
        state=null;

    }



    /**
     * Last quantity seen in the sheet, as text.
     */
    private String tNum;

    /**
     * Freight-rule text shown by the rules sheet; only mallGoodsDetailsYufenSuccess sets it.
     */
    private String mYufentitle="";
    private void showPopfreightrules(String title) {
        // Like the other sheets, a new dialog is built on every call and shows the given text with
        // a close button.
        mPopfreightrules = new BottomSheetDialog(getTempContext());
        final View view = getLayoutInflater().inflate(R.layout.pop_freight_rules, null);
        ImageView pop_shopping_bag_close = (ImageView) view.findViewById(R.id.close);
        TextView yufen_tv= (TextView) view.findViewById(R.id.yufen_tv);
        yufen_tv.setText(title);
        pop_shopping_bag_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopfreightrules.dismiss();
            }
        });
        mPopfreightrules.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
    }


    /**
     * The view callbacks for title, progress, toast and connection error do nothing on this
     * screen.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void mallGoodsDetailsSuccess(RespShoppingdetail data) {

        // Both prices are converted from the response text to a number and formatted with 2 passed
        // as the digit count; only the old price gets a currency sign in front.
        frag_goods_detail_goods_sale_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(""+data.getResult().getMgooPrice()),2));
        frag_goods_detail_goods_sale_price_old.setText("¥"+TempFormatUtil.doubleToString(TempDataUtils.string2Double(""+data.getResult().getMgooPriceY()),2));
        frag_goods_detail_goods_name.setText(data.getResult().getMgooTitle());
        // "0" and "1" set the star as not favourited or favourited; any other value leaves
        // isSelect and the icon unchanged.
        if (data.getResult().getIsColl().equals("0")){
            //没有收藏
            isSelect=false;
            im_collect.setImageResource(R.mipmap.fl_xq_sc);
        }
        if (data.getResult().getIsColl().equals("1")){
            //已经收藏
            isSelect=true;
            im_collect.setImageResource(R.mipmap.fl_xq_sc_ytz);
        }
        // Cached for the spec sheet (image, name, price) and for removing the favourite (scid).
        imageviewShopping =data.getResult().getMgooImg();
        nameShopping =data.getResult().getMgooTitle();
        namePrice=data.getResult().getMgooPrice();
        scid=data.getResult().getMcgoId();
        // Cleared before refilling, because saving a favourite requests the details again and the
        // banner would otherwise get duplicate pages.
        image_list.clear();
        // Each comma-separated picture name becomes one banner page, with the download address
        // placed in front of it.
        if (data.getResult().getMgooManyImg().contains(",")){
            String[] images = data.getResult().getMgooManyImg().split(",");
            for (int i = 0; i <images.length ; i++) {
                image_list.add("http://mall.example/common/file/download.htm?storeFileName="+images[i]);
            }

        }else {
            image_list.add("http://mall.example/common/file/download.htm?storeFileName="+data.getResult().getMgooManyImg());
        }
        initPlayer(convenientBanner, image_list);
        //收货方式
        if (data.getResult().getMgooDeliveryType().equals("1")){//到付
            daofu_lly.setVisibility(View.VISIBLE);
        }else if (data.getResult().getMgooDeliveryType().equals("2")){//包邮
            baoyou_lly.setVisibility(View.VISIBLE);
        }

        mPhone=data.getResult().getProTel();

        // Writes the free-delivery threshold from the response into the sentence as it arrives,
        // without formatting.
        peisong_baoyou.setText("消费满"+data.getResult().getFreeAmount()+"元免费配送");

    }

    @Override
    public void mallGoodsDetailsYufenSuccess(RespShoppingdetailYufen data) {
        mYufentitle=data.getResult();
    }

    @Override
    public void saveMallCollectGoodsSuccess(TempResponse data) {
        isSelect=true;
        im_collect.setImageResource(R.mipmap.fl_xq_sc_ytz);
        showToast(data.getMsg());
       // The details are requested again so that scid holds the new favourite's record id, which a
       // later unfavourite tap sends.
       mPreShoppingDetailI.mallGoodsDetails(mgooid, TempLoginConfig.sf_getSueid());//商品详情接口

    }

    @Override
    public void deletemallCollectGoodsSuccess(TempResponse data) {
        isSelect=false;
        im_collect.setImageResource(R.mipmap.fl_xq_sc);
        showToast("取消收藏");

    }

    @Override
    public void findMallGoodsDetailCommentSuccess(RespShoppingdetailComment data) {

        // With a null result, neither the list nor the count label changes.
        if (data.getResult()!=null){

            mCommentbaseAdapter.setDataList(data.getResult().getSearchs());
            goods_comments_tv.setText("商品评价("+data.getResult().getSize()+")");
        }
    }

    @Override
    public void getMallGoodsSpecifyListSuccess(RespListGuige data) {
        mChoosespecificationsAdapter.setDataList(data.getResult());
        // The first spec becomes both the current id and the default that the sheet restores after
        // each showing.
        mgspId=data.getResult().get(0).getMgspId();
        mgspId01=data.getResult().get(0).getMgspId();

    }


    @Override
    public void addMallCartGoodsSuccess(TempResponse data) {
        // The success toast appears only for flag 1, but the sheet closes and the cart count is
        // requested again in every case.
        if (data.getFlag()==1){
            showToast("添加成功");
        }
        mPopChoosespecifications.dismiss();
        mPreShoppingDetailI.mallCartCount();
    }

    @Override
    public void mallCartCountSuccess(RespmallCartCount data) {
        frag_personal_center_layout_contxt.setText(data.getResult());
        // The badge text is the count from the response, and the badge is hidden when that count
        // is "0".
        if (data.getResult().equals("0")){
            frag_personal_center_layout_contxt.setVisibility(View.GONE);
        }else {
            frag_personal_center_layout_contxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Id of the first spec from the spec list; mgspId is reset to it after each showing of the
     * spec sheet.
     */
    private String mgspId01="";
    private String imageviewShopping ="";
    private String nameShopping ="";
    private String namePrice ="";
    private String mcarCount="";

    /**
     * Builds the same preview list as the banner tap, with fixed 1280 by 720 sizes for every
     * picture, over the given pictures and opens it at position.
     */
    private void toBigImage(List<String> pics, int position) {
        ArrayList<ImageInfo> dataPri = new ArrayList<ImageInfo>();
        for (int i = 0; i < pics.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.url = pics.get(i);
            info.width = 1280;
            info.height = 720;
            dataPri.add(info);
        }
        Intent intent_pre = new Intent(this, ActImagePreview.class);
        intent_pre.putExtra("data", dataPri);
        intent_pre.putExtra("index", position);
        intent_pre.putExtra("type", -1);
        startActivity(intent_pre);
    }



}
