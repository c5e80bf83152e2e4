package hk.eu.shoppinglist.listitems;

/**
 * One item: a row of a shopping list, or an entry of the all-items or recent-items table.
 */
public class Item {
    private long id;
    private String name;
    private int quantity;
    private boolean checked;
    private int colorCategory;
    private String unit;
    private long shoppingListId;
    // the row id returned by the last insert, -1 when the name was already on the list
    private long dbCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getColorCategory() {
        return colorCategory;
    }

    public void setColorCategory(int colorCategory) {
        this.colorCategory = colorCategory;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getShoppingListId() {
        return shoppingListId;
    }

    public void setShoppingListId(long shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    public long getDbCode() {
        return dbCode;
    }

    public void setDbCode(long dbCode) {
        this.dbCode = dbCode;
    }
}
