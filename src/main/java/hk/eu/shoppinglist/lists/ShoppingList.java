package hk.eu.shoppinglist.lists;

/**
 * A shopping list: its row id and its name.
 */
public class ShoppingList {
    private long id;
    private String name;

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
}
