/*
 * Shows orders as rows with the contract ID, status title, update time and supplier. Tapping a row
 * opens the order detail screen with the tapped order. Rows are inflated with the myOrders host's
 * context, so that host must have a context while rows are drawn.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybevio.domain.models.order.OrderInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.order.OrderDetailActivity;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyOrders;

import java.util.List;

public class MyOrdersListViewAdapter extends BaseAdapter {

    List<OrderInfo> orderInfos;

    MyOrders myOrders;

    public MyOrdersListViewAdapter(List<OrderInfo> orderInfos, MyOrders myOrders) {
        this.orderInfos = orderInfos;
        this.myOrders = myOrders;
    }

    /**
     * Keeps a reference to the given list and redraws.
     */
    public void setOrderInfos(List<OrderInfo> orderInfos) {
        this.orderInfos = orderInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return orderInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row and holder are built on every call; convertView is not reused and no tag is
        // set.
        View convertViews = LayoutInflater.from(myOrders.getContext()).inflate(R.layout.item_order_list, null);
        ViewHolder viewHolder = new ViewHolder(convertViews);
        viewHolder.orderIDTV.setText(orderInfos.get(position).getContractID());
        viewHolder.orderStatusTV.setText(orderInfos.get(position).getStatusTitle());
        // This field shows the order's update time, not a status.
        viewHolder.companyStatusTV.setText(orderInfos.get(position).getUpdated_at());
        viewHolder.companyTV.setText(orderInfos.get(position).getSupplier());

        convertViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toOrderDetail = new Intent(myOrders.getContext(), OrderDetailActivity.class);
                // NEW_TASK is set on the intent before it is started through the myOrders host.
                toOrderDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The whole OrderInfo is passed under the "ORDER" key, so OrderInfo must be
                // Parcelable or Serializable for this putExtra call to compile.
                toOrderDetail.putExtra("ORDER", orderInfos.get(position));
                myOrders.startActivity(toOrderDetail);

            }
        });
        return convertViews;
    }

    static class ViewHolder {
        @Bind(R.id.orderIDTV)
        TextView orderIDTV;
        @Bind(R.id.companyTV)
        TextView companyTV;
        @Bind(R.id.companyStatusTV)
        TextView companyStatusTV;
        @Bind(R.id.orderStatusTV)
        TextView orderStatusTV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
