/*
 * Carries a purpose to highlight and a nullable dark-mode flag for the modal.
 */
package be.garnolin.privacy.privacygatesdk

class OpenModalOptions(val purposeToHighlight: String? = null, darkMode: Boolean? = false) { val darkModeEnabled = darkMode }
