/*
 * Plain record of a tag's name, slug and popularity as public fields.
 */
package nl.bririlio.android.nu.persistence.db.entities;

public class RecommendedTags {

	public String name;

	public String slug;

	public int popularity;
}
