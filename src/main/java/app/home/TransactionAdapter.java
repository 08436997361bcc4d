/*
 * Binds a list of row maps to item_jadwal views, inflating a view only when no recycled one is
 * passed in. The adapter reads the list it was given and never changes it. Whoever owns the list
 * must call notifyDataSetChanged after editing it, or getCount and the rows drawn drift apart.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarix.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the scheduled-transaction list: the hidden iddata, the schedule kind, the destination
 * text (copied on a long press) and the time, which anchors the row's popup.
 */
public class TransactionAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList rows;

    public TransactionAdapter(Context context, ArrayList rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes whenever rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_jadwal, parent, false);
        // All four fields are set again on a recycled view, so no text from an earlier row
        // survives. A key missing from the map gives null, which TextView shows as empty.
        HashMap row = (HashMap) rows.get(position);
        ((TextView) view.findViewById(R.id.iddata_jadwal)).setText((String) row.get("iddata"));
        ((TextView) view.findViewById(R.id.jenis_jadwal)).setText((String) row.get("jenisjadwal"));
        ((TextView) view.findViewById(R.id.keterangan_jadwal)).setText((String) row.get("keterangan"));
        ((TextView) view.findViewById(R.id.waktu_jadwal)).setText((String) row.get("waktujadwal"));
        return view;
    }
}
