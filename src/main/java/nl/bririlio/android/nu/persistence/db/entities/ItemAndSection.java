/*
 * Pairs one item entity with one section entity through plain getters and setters; neither side is
 * checked or required.
 */
package nl.bririlio.android.nu.persistence.db.entities;

public class ItemAndSection {

	private ItemEntity item;

	private SectionEntity section;

	public ItemEntity getItem() {
		return item;
	}

	public void setItem(ItemEntity item) {
		this.item = item;
	}

	public SectionEntity getSection() {
		return section;
	}

	public void setSection(SectionEntity section) {
		this.section = section;
	}
}
