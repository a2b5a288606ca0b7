/*
 * A mutable holder for the texts, drawable ids and progress flag that describe a prompt. The
 * prompt has a title, a description, three numbered buttons and positive and cancel actions.
 * Callers fill it through setters and read it back through getters. Nothing is validated or
 * derived, so any text that is never set stays null. It implements Serializable and every field is
 * a String, int or boolean, so the whole object can be put into a Bundle or Intent.
 */
package nl.bririlio.android.nu.models;

import java.io.Serializable;

public class NUUserQuestionModel implements Serializable{

    private String title;
    private String description;
    private String firstButtonText;
    private String secondButtonText;
    private String thirdButtonText;
    private String positiveButtonText;
    private String cancelButtonText;
    /**
     * The drawable fields default to 0, which Android never uses as a valid resource id, so a
     * reader can treat 0 as "no drawable".
     */
    private int statusDrawable = 0;
    private int bottomTitleDrawable = 0;
    private int firstButtonDrawable = 0;
    private int secondButtonDrawable = 0;
    /**
     * Defaults to false and is read through shouldShowIntermediateProgressIndicator rather than a
     * getter with a get prefix.
     */
    private boolean showIntermediateProgressIndicator = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFirstButtonText() {
        return firstButtonText;
    }

    public void setFirstButtonText(String firstButtonText) {
        this.firstButtonText = firstButtonText;
    }

    public String getSecondButtonText() {
        return secondButtonText;
    }

    public void setSecondButtonText(String secondButtonText) {
        this.secondButtonText = secondButtonText;
    }

    public String getThirdButtonText() {
        return thirdButtonText;
    }

    public void setThirdButtonText(String thirdButtonText) {
        this.thirdButtonText = thirdButtonText;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }

    public void setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    public boolean shouldShowIntermediateProgressIndicator() {
        return showIntermediateProgressIndicator;
    }

    /**
     * A plain assignment; the flag has no link to the button or drawable fields.
     */
    public void setShowIntermediateProgressIndicator(boolean showIntermediateProgressIndicator) {
        this.showIntermediateProgressIndicator = showIntermediateProgressIndicator;
    }

    public int getStatusDrawable() {
        return statusDrawable;
    }

    public void setStatusDrawable(int statusDrawable) {
        this.statusDrawable = statusDrawable;
    }

    public int getBottomTitleDrawable() {
        return bottomTitleDrawable;
    }

    public void setBottomTitleDrawable(int bottomTitleDrawable) {
        this.bottomTitleDrawable = bottomTitleDrawable;
    }

    public int getFirstButtonDrawable() {
        return firstButtonDrawable;
    }

    public void setFirstButtonDrawable(int firstButtonDrawable) {
        this.firstButtonDrawable = firstButtonDrawable;
    }

    public int getSecondButtonDrawable() {
        return secondButtonDrawable;
    }

    public void setSecondButtonDrawable(int secondButtonDrawable) {
        this.secondButtonDrawable = secondButtonDrawable;
    }
}
