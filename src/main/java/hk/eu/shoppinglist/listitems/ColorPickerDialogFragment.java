/*
 * Shows a grid of colour buttons and applies the one the user taps to an item and to the button
 * that opened the picker. setColorPicerDialog must be called before the dialog is shown, because
 * every colour click goes through setColorAction, which uses the button and item passed in there.
 * Each button in onCreateDialog passes its own colour resource id to setColorAction.
 * setColorAction tints the caller's button, stores the id on the item, tells the input dialog that
 * the colour changed, and closes the picker. onResume sizes the window relative to the screen.
 */
package hk.eu.shoppinglist.listitems;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import hk.eu.shoppinglist.R;

/**
 * Displays a set of colors to the user to choose from.
 *
 */

public class ColorPickerDialogFragment extends DialogFragment {
    /**
     * The button in the calling dialog whose tint shows the chosen colour.
     */
    ImageButton itemColorCategoryButton;
    Item item;
    /**
     * This may be null. setColorAction then simply skips the change notice.
     */
    private ItemInputDialogFragment itemInputDialogFragment;


    /**
     * Stores references without copying, so changes made here show up directly in the caller's
     * Item and button.
     */
    public void setColorPicerDialog(ImageButton btn, Item item, ItemInputDialogFragment itemInputDialogFragment){
        this.itemColorCategoryButton = btn;
        this.item = item;
        this.itemInputDialogFragment = itemInputDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The view is inflated without a parent because the AlertDialog builder attaches it as the
        // dialog's content.
        View inflatedView = inflater.inflate(R.layout.color_picker_df, null);
        builder.setView(inflatedView);


         /*
            Setting onClickListener on the color ImageButton.
            Sets the selected color on the original ImageButton
         */

       ImageButton btnBlue = (ImageButton) inflatedView.findViewById(R.id.color_blue);
        // Every colour button follows the same pattern: the click passes that colour's R.color id
        // to setColorAction. A new colour needs both a button in color_picker_df and a listener
        // like this.
        btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_blue);
            }
        });
        ImageButton greenBtn = (ImageButton) inflatedView.findViewById(R.id.color_green);
        greenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_green);
            }
        });

        ImageButton orangeBtn = (ImageButton) inflatedView.findViewById(R.id.color_orange);
        orangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_orange);
            }
        });

        ImageButton purpleBtn = (ImageButton) inflatedView.findViewById(R.id.color_purple);
        purpleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_purple);
            }
        });

        ImageButton redBtn = (ImageButton) inflatedView.findViewById(R.id.color_red);
        redBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_red);
            }
        });

        ImageButton greyBtn = (ImageButton) inflatedView.findViewById(R.id.color_gray);
        greyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_gray);
            }
        });

        ImageButton blueBrightBtn = (ImageButton) inflatedView.findViewById(R.id.color_blue_bright);
        blueBrightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_blue_bright);
            }
        });

        ImageButton blackBtn = (ImageButton) inflatedView.findViewById(R.id.color_black);
        blackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_black);
            }
        });

        ImageButton yellowBtn = (ImageButton) inflatedView.findViewById(R.id.color_yellow);
        yellowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_yellow);
            }
        });

        ImageButton turquoiseBtn = (ImageButton) inflatedView.findViewById(R.id.color_turquoise);
        turquoiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_turquoise);
            }
        });

        ImageButton pinkBtn = (ImageButton) inflatedView.findViewById(R.id.color_pink);
        pinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_pink);
            }
        });

        ImageButton brownBtn = (ImageButton) inflatedView.findViewById(R.id.color_brown);
        brownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorAction(R.color.color_brown);
            }
        });


        // Add action buttons
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling leaves the item and the caller's button unchanged, because
                        // only setColorAction writes to them.
                        getDialog().cancel();
                    }
                });
        return builder.create();
    }

    @Override
    public void onResume() {
        // The window exists only after the dialog has been created, so the sizing is done here
        // rather than in onCreateDialog.
        Window window = getDialog().getWindow();
        Point size = new Point();
        // Store dimensions of the screen in `size`
        android.view.Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Set the width of the dialog proportional to 70% of the screen width
        window.setLayout((int) (size.x * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        super.onResume();
    }

    /**
     * Stores the resource id itself, not the resolved ARGB value, as the item's colour category.
     * The resolved value is used only to tint the button.
     */
    void setColorAction(int colorCode){
        itemColorCategoryButton.setColorFilter(ResourcesCompat.getColor(getResources(), colorCode, null));
        item.setColorCategory(colorCode);
        if(itemInputDialogFragment != null){
            itemInputDialogFragment.setColorChanged(true);
        }
        // Closes the picker right after one choice, so only one colour can be chosen each time it
        // opens.
        getDialog().cancel();
    }
}
