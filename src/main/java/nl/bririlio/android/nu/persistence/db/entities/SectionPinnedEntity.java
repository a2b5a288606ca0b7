package nl.bririlio.android.nu.persistence.db.entities;

/**
 * The pinned mark of one section, by section id.
 */
public class SectionPinnedEntity {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
