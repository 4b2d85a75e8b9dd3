/*
 * RecyclerView adapter that shows one image per asset file name, decoded from folderPath, and
 * marks one row as selected with a done icon. The adapter keeps the selected position and the done
 * view last shown. onBindViewHolder shows the icon for the selected position. A row click, if a
 * listener is set, reports the click and then moves the icon to the clicked row. add and remove
 * change the name list and notify the RecyclerView.
 */
package com.Alvilio.ShatteringEffects.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Alvilio.ShatteringEffects.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ItemHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Position whose done icon is visible; it starts at 0, so the first row shows as selected
     * before any click.
     */
    private int selectedItem = 0;
    Context mContext;
    /**
     * The done view currently shown, kept so a click can hide it directly without rebinding the
     * old row.
     */
    ImageView selectedDoneView;
    ArrayList<String> itemsName;
    String folderPath;
    boolean whiteBackground = false;

    private LayoutInflater layoutInflater;

    public CategoryListAdapter(Context context, ArrayList<String> data, String folderPath, boolean whiteBackground) {
        this.layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        // Stores the caller's list itself, so add and remove change that list as well.
        this.itemsName = data;
        this.folderPath = folderPath;
        this.whiteBackground = whiteBackground;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.layout_item1, parent, false);
        return new ItemHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.setItemName(mContext, folderPath, itemsName.get(position));
        if (selectedItem == position) {
            holder.done.setVisibility(View.VISIBLE);
            selectedDoneView = holder.done;
        } else {
            holder.done.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return itemsName.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView itemImage,done;
        RelativeLayout parentmain;
        Drawable drawable;
        InputStream inputstream=null;

        private CategoryListAdapter parent;

        public ItemHolder(View itemView, CategoryListAdapter parent) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.parent = parent;
            this.itemImage = itemView.findViewById(R.id.item_name);
            this.done = itemView.findViewById(R.id.done);
            this.parentmain= itemView.findViewById(R.id.parentmain);
            // The image background is set once per holder, white or black according to the
            // adapter's flag.
            if (parent.whiteBackground)
            itemImage.setBackgroundColor(ContextCompat.getColor(parent.mContext,R.color.white));
            else
                itemImage.setBackgroundColor(ContextCompat.getColor(parent.mContext,R.color.black));

        }

        /**
         * Opens folderPath/itemName from assets, decodes it on the calling thread and closes it, at
         * every bind.
         */
        public void setItemName(Context context, String folderPath, String itemName) {
            try {
                inputstream= context.getAssets().open(folderPath + "/" + itemName);
            } catch (IOException e) {
                inputstream = null;
                e.printStackTrace();
            }
            // Decoding happens after the stream is opened and before it is closed, because the
            // drawable reads the stream during this call.
            drawable = Drawable.createFromStream(inputstream, null);
            try {
                if (inputstream != null) inputstream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.itemImage.setImageDrawable(drawable);
        }

        @Override
        public void onClick(View v) {

            // With no listener set, a click does nothing, not even moving the selection.
            OnItemClickListener listener = parent.getOnItemClickListener();
            if (listener != null) {
                // The listener is called before the selection changes, so during the callback
                // selectedItem still holds the old position.
                listener.onItemClick(this, getPosition());
                if (parent.selectedDoneView != null) {
                    parent.selectedDoneView.setVisibility(View.GONE);
                }
                parent.selectedItem = getPosition();
                done.setVisibility(View.VISIBLE);
                parent.selectedDoneView = done;
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(ItemHolder item, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void add(int location, String iName) {
        // There is no range check here: location must be from 0 to the list size, or ArrayList.add
        // throws before any notification.
        itemsName.add(location, iName);
        notifyItemInserted(location);
    }

    public void remove(int location) {
        // Only an index at or past the end is ignored; a negative index reaches ArrayList.remove,
        // which throws.
        if (location >= itemsName.size())
            return;
        itemsName.remove(location);
        notifyItemRemoved(location);
    }
}
