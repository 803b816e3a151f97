/*
 * Shows a list of orders as RecyclerView rows and opens either an order detail screen or a map
 * from a row. addAll installs the caller's list and refreshes the rows, onCreateViewHolder
 * inflates item_order, and ViewHolder binds that layout's views with ButterKnife. onBindViewHolder
 * fills each row from the order at its position, using the first order item for the image and
 * name, reformatting the order time and joining the billing address parts. Click listeners set
 * during binding pass the order as Gson JSON, or its coordinates, to the next activity, which is
 * started from the Activity given to the constructor.
 */
package com.quarovo.deliveryboy.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarovo.deliveryboy.Activity.MapActivity;
import com.quarovo.deliveryboy.Activity.OrderDetailActivity;
import com.quarovo.deliveryboy.CustomView.Textview.BoldTextView;
import com.quarovo.deliveryboy.CustomView.Textview.LightTextView;
import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.CustomView.Textview.RegularTextView;
import com.quarovo.deliveryboy.Model.OrdersData;
import com.quarovo.deliveryboy.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {
    private static final String TAG = "TestAdapter";
    /**
     * Starts empty, so getItemCount returns 0 before addAll; it is replaced as a whole rather than
     * edited.
     */
    private List<OrdersData.Order> list = new ArrayList<>();
    /**
     * Serves as Glide's lifecycle owner and as the starter of both target activities.
     */
    private Activity activity;

    public  OrdersAdapter( Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the passed list itself rather than a copy, then has RecyclerView rebind every row; a
     * null list would make getItemCount throw.
     */
    public void addAll(List<OrdersData.Order> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Swaps in an empty list with no notify call here, so the RecyclerView learns of it only when
     * a later notify call runs, such as the one in addAll.
     */
    public void newList() {
        this.list = new ArrayList<>();
    }
    @NonNull
    @Override
    public OrdersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own size attributes apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, viewGroup, false);
        return new OrdersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrdersAdapter.ViewHolder viewHolder, final int position) {
        Log.e("Position ==> "," -->" +position);
        // The image and name come only from the first order item, so each order needs at least one
        // item or get(0) throws; a failed load shows R.drawable.image.
        Glide.with(activity).load(list.get(position).orderItems.get(0).itemThumbnail).error(R.drawable.image).into(viewHolder.ivImage);
        // The flag-taking fromHtml exists from API 24 (N), and older devices use the one-argument
        // form; either way, markup in the item name is rendered rather than shown as tags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.tvName.setText(Html.fromHtml(list.get(position).orderItems.get(0).itemName,Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.tvName.setText(Html.fromHtml(list.get(position).orderItems.get(0).itemName));
        }
        viewHolder.tvPrice.setText(list.get(position).orderTotalAmount);
        viewHolder.tvOrderDate.setText(list.get(position).orderDate);
        viewHolder.tvOrderNo.setText(list.get(position).orderId);
        // Concatenation turns the count into text, e.g. 3 becomes "3".
        viewHolder.tvItem.setText(""+list.get(position).orderItemCount);
        viewHolder.tvOrderNo.setText(list.get(position).orderId);
        try
        {
            // Parses "yyyy-MM-dd HH:mm:ss" text and reprints only the clock time in 12-hour form,
            // e.g. a time part of 14:05:00 shows as 2:05 PM; both formats use the default locale
            // and time zone.
            Date date =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(list.get(position).orderDatetime.date);
            String timeStr = new SimpleDateFormat("h:mm a").format(date);
            viewHolder.tvTime.setText(timeStr);
        }
        catch(Exception e)
        {
            // Fall back to the raw date string when it cannot be parsed
            Log.e("Exception ==> ",e.getLocalizedMessage());
            viewHolder.tvTime.setText(list.get(position).orderDatetime.date);
        }
        viewHolder.tvHouseNo.setText(list.get(position).billingAddress.address1);
        // The parts are joined with bare commas, and a null part appears as the text "null".
        String address = list.get(position).billingAddress.address1 +","+
                list.get(position).billingAddress.address2 +","+
                list.get(position).billingAddress.city+","+
                list.get(position).billingAddress.postcode;
        viewHolder.tvAddress.setText(address);
        viewHolder.tvDeliveredDate.setText(list.get(position).orderDate);
        // The listener captures the position at bind time, and each rebind installs a fresh
        // listener with the current position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // The whole order travels as JSON under the key "data", so the detail screen has
                // to decode it into the same model.
                intent.putExtra("data", new Gson().toJson(list.get(position)));
                activity.startActivity(intent);
            }
        });

        // tvDeliveredDate handles its own taps, so a tap on it opens the map rather than the
        // detail screen.
        viewHolder.tvDeliveredDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MapActivity.class);
                // The coordinates go in as the extras "lat" and "lng", in whatever type the model
                // holds them.
                intent.putExtra("lat", list.get(position).pgsdbLat);
                intent.putExtra("lng", list.get(position).pgsdbLong);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The default returns 0 for every position, so all rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The default returns RecyclerView.NO_ID, so rows have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Gives the same identity hash as Object.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvTitle)
        BoldTextView tvTitle;
        @BindView(R.id.tvPrice)
        RegularTextView tvPrice;
        @BindView(R.id.tvDeliveryassign)
        MediumTextView tvDeliveryassign;
        @BindView(R.id.tvOrderNo)
        MediumTextView tvOrderNo;
        @BindView(R.id.tvOrderDate)
        MediumTextView tvOrderDate;
        @BindView(R.id.tvAddress)
        LightTextView tvAddress;
        @BindView(R.id.tvTime)
        MediumTextView tvTime;
        @BindView(R.id.tvItem)
        MediumTextView tvItem;
        @BindView(R.id.tvHouseNo)
        MediumTextView tvHouseNo;
        @BindView(R.id.tvName)
        LightTextView tvName;
        @BindView(R.id.tvDeliveredDate)
        MediumTextView tvDeliveredDate;
        @BindView(R.id.card_view)
        CardView cardView;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through OrdersAdapter$ViewHolder_ViewBinding; the
            // returned Unbinder is not kept, so the views stay bound for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
