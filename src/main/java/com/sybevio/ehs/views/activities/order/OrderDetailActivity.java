/*
 * Shows one order's details and its ordered list of status steps. The order arrives as a
 * serialized OrderInfo under the ORDER extra. initOnCreate sends its id to OrderDetailPresenter
 * and shows a loading view. That view stays until the presenter calls onLoadDataSuccess or
 * onLoadDataFailed, and each callback dismisses it first. On success, the header texts are filled
 * and the steps list inside the ScrollView gets an OrderStepsAdapter.
 */
package com.sybevio.ehs.views.activities.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.order.OrderDetailInfo;
import com.sybevio.domain.models.order.OrderInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.order.DaggerOrderComponent;
import com.sybevio.ehs.dagger.order.OrderComponent;
import com.sybevio.ehs.dagger.order.OrderModule;
import com.sybevio.ehs.presenters.orders.OrderDetailPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.orderIDTV)
    TextView orderIDTV;
    @Bind(R.id.companyTV)
    TextView companyTV;
    @Bind(R.id.createTimeTV)
    TextView createTimeTV;
    @Bind(R.id.stepsLV)
    ListView stepsLV;
    @Bind(R.id.scrollview)
    ScrollView scrollView;

    @Inject
    OrderDetailPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_order_detail;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

        OrderComponent orderComponent = DaggerOrderComponent.builder()
                .applicationComponent(((AndroidApplication)getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .orderModule(new OrderModule())
                .build();

        // presenter is null until injected here, so initOnCreate depends on this having run.
        // setActivity gives the presenter this activity to call back.
        orderComponent.inject(this);
        presenter.setActivity(this);
    }

    @Override
    protected String getCusTitle() {
        return "订单详情";
    }

    @Override
    protected void initOnCreate() {
        // If the ORDER extra is missing, orderInfo is null and getId throws. The id is sent as
        // text; for example, a numeric id 42 is sent as "42".
        OrderInfo orderInfo = (OrderInfo) getIntent().getSerializableExtra("ORDER");
        presenter.getOrderDetailByOrderID(String.valueOf(orderInfo.getId()));
        // showForever keeps the loading view up until one of the two callbacks dismisses it.
        getLoadingView().showForever();
    }

    public void onLoadDataSuccess(OrderDetailInfo orderInfo) {
        getLoadingView().dismiss();
        // A null detail only shows an error dialog and leaves the header texts and list as they
        // were.
        if(orderInfo == null) {
            DialogUtils.showDialogMessage(this, "数据错误!");
        } else {
            orderIDTV.setText(orderInfo.getContractID());
            companyTV.setText(orderInfo.getSupplier());
            createTimeTV.setText(orderInfo.getCreated_at());

            // The adapter keeps the bean list itself, not a copy. Divider height 0 makes the rows
            // sit flush against each other.
            stepsLV.setAdapter(new OrderStepsAdapter(orderInfo.getStatusDetails()));
            stepsLV.setDividerHeight(0);
            // Runs after setAdapter so the helper works on the new rows. The scroll view is then
            // moved back to the top so the header is in view.
            Utils.setListViewHeightBasedOnChildren(stepsLV);
            scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * The presenter's message is shown as given.
     */
    public void onLoadDataFailed(String msg) {
        getLoadingView().dismiss();
        DialogUtils.showDialogMessage(this, msg);
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }

    class OrderStepsAdapter extends BaseAdapter {

        List<OrderDetailInfo.StatusDetailsBean> statusDetailsBeen;

        /**
         * A null list makes getCount throw as soon as the list asks for its size.
         */
        public OrderStepsAdapter(List<OrderDetailInfo.StatusDetailsBean> statusDetailsBeen) {
            this.statusDetailsBeen = statusDetailsBeen;
        }

        @Override
        public int getCount() {
            return statusDetailsBeen.size();
        }

        @Override
        public Object getItem(int position) {
            return statusDetailsBeen.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row and holder are inflated for every call with no parent, ignoring
            // convertView.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_order_step, null);
            ViewHolder viewHolder = new ViewHolder(view);

            // Only the first step, position 0, gets the green status image. Its startLinear is
            // made INVISIBLE, which hides it but keeps its space, so the first row lines up with
            // the others. Every later row keeps the layout's image and gets 1 pixel of padding on
            // each side of it.
            if (position == 0)  {
                viewHolder.status.setImageResource(R.drawable.order_green);
                viewHolder.startLinear.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.status.setPadding(1, 1, 1, 1);
            }

            viewHolder.stepTV.setText(statusDetailsBeen.get(position).getStatusTitle());

            // Each display line is prefixed with a newline. For example, lines a and b give
            // "\na\nb", so the text begins with a line break. append returns the same builder, so
            // the reassignment changes nothing.
            StringBuilder desc = new StringBuilder();
            for(String line : statusDetailsBeen.get(position).getDisplay()) {
                desc = desc.append("\n" + line);
            }

            viewHolder.descTV.setText(desc);

            // The description view is dropped from the row when the text is empty after trimming.
            // For example, an empty display list gives "", and a single line of spaces gives "\n
            // ", which trims to "". In both cases the row shows no blank description area.
            if(desc.toString().trim().length() == 0) {
                viewHolder.container.removeView(viewHolder.descTV);
            }

            // The operation time is shown exactly as the bean returns it.
            viewHolder.timeTV.setText(statusDetailsBeen.get(position).getOperationTime());

            return view;
        }


        class ViewHolder {
            @Bind(R.id.stepTV)
            TextView stepTV;
            @Bind(R.id.descTV)
            TextView descTV;
            @Bind(R.id.timeTV)
            TextView timeTV;
            @Bind(R.id.container)
            LinearLayout container;
            @Bind(R.id.item_status_imv)
            ImageView status;
            @Bind(R.id.start_img_imv)
            LinearLayout startLinear;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

}
