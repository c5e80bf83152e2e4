package hk.eu.shoppinglist.listitems;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import hk.eu.shoppinglist.R;
import hk.eu.shoppinglist.common.Util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class serves as an adapter to show different color coded labels in the spinner layout.
 * This class provides functionality to convert spinner position to the color code defined in colors.xml
 *
 */
public class ColorPickerSpinnerAdapter extends BaseAdapter {

    /*
     * Integer array containing colors defined in colors.xml
     */
    private Integer[] intColors = Util.getCode2ColorMap().values().toArray(new Integer[Util.getCode2ColorMap().size()]);

    /**
     * Only used by getView, so adapters built with the no-argument constructor must not be shown
     * in a view.
     */
    private Context context;

    public ColorPickerSpinnerAdapter(){

    }

    public ColorPickerSpinnerAdapter(Context ctx){
        this.context = ctx;
    }

    @Override
    public int getCount() {
        // Positions follow the iteration order of the values in getCode2ColorMap.
        // getColorCodeFromPosition and getPositionOfColor rely on that same order.
        return intColors.length;
    }

    @Override
    public Integer getItem(int position) {
        return intColors[position];
    }

    /**
     * Provides color code for a spinner button selected by position
     *
     * @return color code defined in colors.xml
     */
    public Integer getColorCodeFromPosition(int position){
        // Reverse lookup: the colour at this position is mapped back to its code through
        // getColor2CodeMap.
        return Util.getColor2CodeMap().get(intColors[position]);
    }

    /**
     * It returns position of an element from an Array
     *
     * @return position of the spinner button with given color.
     */
    public int getPositionOfColor(int colorCode){
        // colorCode must be a key of getCode2ColorMap. Otherwise get returns null and intValue
        // throws.
        return Arrays.asList(intColors).indexOf(Util.getCode2ColorMap().get(colorCode).intValue());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.color_picker_row_layout, null);

        TextView coloredTextView = (TextView) rowView.findViewById(R.id.rowColorTextView);
        coloredTextView.setText("");
        Resources resources = context.getResources();
        // Entries are colour resource ids, resolved to an actual colour here.
        coloredTextView.setBackgroundColor(ResourcesCompat.getColor(resources, intColors[position], null));
        return rowView;
    }

    /**
     * This method returns a comma separated string of max five items for given color.
     */
     public String getItemNamesForColor(ArrayList<String> itemNames){
         // itemNames must hold at least one name, or get(0) throws. At most five are joined: a, b,
         // c, d, e, f gives "a, b, c, d, e".
         StringBuffer sb = new StringBuffer(itemNames.get(0));
         for(int i = 1; i < 5 && itemNames.size() > i; i++){
             sb.append(", ");
             sb.append(itemNames.get(i));
         }
         return sb.toString();
    }
}
