/*
 * Holds one stored section as a mutable bean and converts it into the Section model through
 * toSection. Equality and hashing use only the id, so two entities with the same id count as one
 * in hash-based collections.
 */
package nl.bririlio.android.nu.persistence.db.entities;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import nl.bririlio.android.core.block.api2.model.section.SectionStyle;
import nl.bririlio.android.core.block.models.Partner;
import nl.bririlio.android.core.block.models.PinningData;
import nl.bririlio.android.core.block.models.Section;

public class SectionEntity {

	private String id;

	private String name;

	/**
	 * Kept on the entity only; toSection does not pass it on.
	 */
	private String description;

	private String sectionParent;

	/**
	 * toSection wraps this in a new SectionStyle rather than passing it to the section directly.
	 */
	private String theme;

	private String sectionTop;

	private String label;

	private PinningData pinningData;

	private List<String> flags;

	private Partner partner;

	/**
	 * Kept on the entity only; toSection does not copy it.
	 */
	private Date insertedAt;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSectionParent() {
		return sectionParent;
	}

	public void setSectionParent(String sectionParent) {
		this.sectionParent = sectionParent;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public String getSectionTop() {
		return sectionTop;
	}

	public void setSectionTop(String sectionTop) {
		this.sectionTop = sectionTop;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public PinningData getPinningData() {
		return pinningData;
	}

	public void setPinningData(PinningData pinningData) {
		this.pinningData = pinningData;
	}

	public List<String> getFlags() {
		return flags;
	}

	public void setFlags(List<String> flags) {
		this.flags = flags;
	}

	public Partner getPartner() {
		return partner;
	}

	public void setPartner(Partner partner) {
		this.partner = partner;
	}

	public Date getInsertedAt() {
		return insertedAt;
	}

	public void setInsertedAt(Date insertedAt) {
		this.insertedAt = insertedAt;
	}

	/**
	 * Maps sectionParent to parentSlug and sectionTop to topSectionId; description and insertedAt
	 * are left out of the result.
	 */
	public Section toSection() {
		return Section.builder()
			.id(getId())
			.name(getName())
			.parentSlug(getSectionParent())
			.topSectionId(getSectionTop())
			.label(getLabel())
			.pinningData(getPinningData())
			.flags(getFlags())
			.style(SectionStyle.builder().theme(getTheme()).build())
			.partner(getPartner())
			.build();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (o == null || getClass() != o.getClass()) { return false; }
		SectionEntity entity = (SectionEntity)o;
		// Compares ids only and reads this id without a null check, so an entity with a null id
		// throws NullPointerException when compared with another SectionEntity.
		return id.equals(entity.id);
	}

	@Override
	public int hashCode() {
		// Hashes the id alone to match equals; a null id hashes without throwing.
		return Objects.hash(id);
	}
}
