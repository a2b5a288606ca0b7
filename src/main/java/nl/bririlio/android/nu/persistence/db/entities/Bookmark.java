package nl.bririlio.android.nu.persistence.db.entities;

/**
 * The bookmark of one item, by item id.
 */
public class Bookmark {

	private String itemId;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
}
