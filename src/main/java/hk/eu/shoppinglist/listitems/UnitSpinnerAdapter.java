package hk.eu.shoppinglist.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.eu.shoppinglist.R;

import java.util.Arrays;

/**
 * This class serves as an adapter to show the units of quantity in the spinner layout.
 */
public class UnitSpinnerAdapter extends BaseAdapter {

    /*
     * Index 1 is the default unit of a new item, index 7 the unit of liquids.
     */
    public static String[] units = {"kg", "pcs", "g", "lb", "oz", "dozen", "pack", "l", "ml", "box", "bottle", "can"};

    @Override
    public int getCount() {
        return units.length;
    }

    @Override
    public String getItem(int position) {
        return units[position];
    }

    /**
     * It returns position of a unit in the spinner, -1 for an unknown unit.
     */
    public int getUnitPosition(String unit) {
        return Arrays.asList(units).indexOf(unit);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.unit_spinner_row_layout, parent, false);

        TextView unitTextView = (TextView) rowView.findViewById(R.id.units);
        unitTextView.setText(units[position]);
        return rowView;
    }
}
