/*
 * RecyclerView adapter for a row of filter cards, each with a title from a string resource id and
 * an image from a drawable resource id at the same index. The card at selected_position gets the
 * accent background and the others get white. A click moves that position, rebinds the old and new
 * cards, then passes the clicked position to the ICCallBack.
 */
package com.Alvilio.ShatteringEffects.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Alvilio.ShatteringEffects.R;
import com.Alvilio.ShatteringEffects.utility.ICCallBack;

public class RecyclerFilter extends RecyclerView.Adapter<RecyclerFilter.ViewHolder> {

    private Context mContext;
    int[] filterTitles;
    private int[] image;
    ICCallBack icCallBack;

    /**
     * Starts at 0, so the first card is highlighted before any click.
     */
    int selected_position = 0;

    public RecyclerFilter(Context context, int[] filterTitles, int[] image, ICCallBack icCallBack) {
        mContext = context;
        this.image = image;
        this.icCallBack = icCallBack;
        this.filterTitles = filterTitles;
    }

    @Override
    public RecyclerFilter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.bottomview_item3, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ImageView imageview;
        public CardView mCardView;

        public ViewHolder(View v) {
            super(v);
            mCardView = v.findViewById(R.id.card_view);
            tv = v.findViewById(R.id.tv);
            imageview = v.findViewById(R.id.imageview);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerFilter.ViewHolder holder, final int position) {

        if (selected_position == position) {
            holder.mCardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        } else {
            holder.mCardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // filterTitles must have at least as many entries as image, because the item count comes
        // from image alone.
        holder.tv.setText(filterTitles[position]);
        holder.imageview.setImageResource(image[position]);

        holder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Updating old as well as new positions
                notifyItemChanged(selected_position);
                // Uses the position captured at bind time; the two notifyItemChanged calls rebind
                // the old card to white and this card to the accent colour.
                selected_position = position;
                notifyItemChanged(selected_position);

                icCallBack.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return image.length;
    }
}
