/*
 * Binds a list of Sound items to a grid, one tile per item. Each tile is inflated once from the
 * given layout and then reused. Every getView call rewrites the tile's title and icon from the
 * Sound now at that position, so a tile's icon follows that sound's isPlaying state.
 */
package com.syvetra.emergencysounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills each grid tile from its Sound: label and tinted icon, or the stop icon while it plays.
 * A tile carries its RecordHolder as tag, so its views are looked up once.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Sound> {

    private final int layoutResourceId;

    public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Sound> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RecordHolder holder;
        if (row == null) {
            // attachToRoot is false because the AdapterView adds the returned row itself. If the
            // layout lacks sound_text or sound_image, a holder field stays null and setText below
            // throws.
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.sound_text);
            holder.imageItem = (ImageView) row.findViewById(R.id.sound_image);
            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }
        // Both views are rewritten on every call, so nothing from the position this recycled row
        // showed before survives.
        Sound item = getItem(position);
        holder.txtTitle.setText(item.getTitle());
        // Each branch sets the image. A reused tile that showed stop for another sound therefore
        // gets its own icon back.
        if (item.isPlaying()) {
            holder.imageItem.setImageResource(R.drawable.stop);
        } else {
            holder.imageItem.setImageDrawable(item.getImage());
        }
        return row;
    }

    static class RecordHolder {
        TextView txtTitle;
        ImageView imageItem;
    }
}
