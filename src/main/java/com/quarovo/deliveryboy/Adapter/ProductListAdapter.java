/*
 * Lists the items of one order as RecyclerView rows showing image, name, price and quantity.
 * addAll installs the caller's list and refreshes, onCreateViewHolder inflates item_product, and
 * onBindViewHolder copies the item at each position into the views bound by ViewHolder. The rows
 * have no click handling.
 */
package com.quarovo.deliveryboy.Adapter;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.Model.OrdersData;
import com.quarovo.deliveryboy.R;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    private static final String TAG = "TestAdapter";
    private List<OrdersData.OrderItem> list = new ArrayList<>();
    private Activity activity;

    public ProductListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the given list itself and rebinds all rows; later edits to that list show up only
     * after another notify call.
     */
    public void addAll(List<OrdersData.OrderItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Replaces the list with an empty one, with no notify call here.
     */
    public void newList() {
        this.list = new ArrayList<>();
    }
    @NonNull
    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false);
        return new ProductListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListAdapter.ViewHolder viewHolder, int position) {
        // Glide ties the load to the Activity's lifecycle and shows R.drawable.image if the
        // thumbnail fails to load.
        Glide.with(activity).load(list.get(position).itemThumbnail).error(R.drawable.image).into(viewHolder.ivImage);
        // The flag form of fromHtml needs API 24, and earlier versions use the one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.tvProductName.setText(Html.fromHtml(list.get(position).itemName,Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.tvProductName.setText(Html.fromHtml(list.get(position).itemName));
        }
        // Concatenation turns the amount into text as is, with no currency or rounding; the
        // quantity gets a "Qty " prefix, e.g. 2 shows as "Qty 2".
        viewHolder.tvPrice.setText(""+list.get(position).itemAmt);
        viewHolder.tvQuantity.setText("Qty "+list.get(position).itemQty);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The default gives RecyclerView.NO_ID, so items have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvProductName)
        MediumTextView tvProductName;
        @BindView(R.id.tvQuantity)
        MediumTextView tvQuantity;
        @BindView(R.id.tvPrice)
        MediumTextView tvPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds through ProductListAdapter$ViewHolder_ViewBinding, and the Unbinder it returns
            // is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
