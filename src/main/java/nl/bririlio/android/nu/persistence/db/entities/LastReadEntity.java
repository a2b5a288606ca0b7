package nl.bririlio.android.nu.persistence.db.entities;

import java.util.Date;

/**
 * When an item of a type was last read, by id and type.
 */
public class LastReadEntity {

	private String id;

	private Date lastRead;

	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getLastRead() {
		return lastRead;
	}

	public void setLastRead(Date lastRead) {
		this.lastRead = lastRead;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
