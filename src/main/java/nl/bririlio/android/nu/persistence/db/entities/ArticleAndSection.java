package nl.bririlio.android.nu.persistence.db.entities;

/**
 * Pairs a stored article with its section; both stay null until set.
 */
public class ArticleAndSection {

	private ArticleEntity article;

	private SectionEntity section;

	public ArticleEntity getArticle() {
		return article;
	}

	public void setArticle(ArticleEntity article) {
		this.article = article;
	}

	public SectionEntity getSection() {
		return section;
	}

	public void setSection(SectionEntity section) {
		this.section = section;
	}
}
