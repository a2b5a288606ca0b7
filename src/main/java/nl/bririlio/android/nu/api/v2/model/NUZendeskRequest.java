/*
 * Wraps a subject and comment text in a nested object: request holds the subject and a comment
 * object, and that comment holds the text as value. The constructor creates both inner objects, so
 * neither is null.
 */
package nl.bririlio.android.nu.api.v2.model;

public class NUZendeskRequest {
	final ZendeskRequestContent request;

	public NUZendeskRequest(String subject, String comment){
		request = new ZendeskRequestContent(subject, new ZendeskRequestComment(comment));
	}

	class ZendeskRequestContent {
		final String subject;
		final ZendeskRequestComment comment;

		ZendeskRequestContent(String subject, ZendeskRequestComment comment) {
			this.subject = subject;
			this.comment = comment;
		}
	}

	class ZendeskRequestComment {
		final String value;

		public ZendeskRequestComment(String value) {
			this.value = value;
		}
	}
}
