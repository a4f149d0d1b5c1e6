/*
 * Mutable row for the launch list: a code, a display title, and a selected flag that ListPresenter
 * sets when the code matches.
 */
package com.alvato.botola.ui.lancement.model;

public class ListItem {

	private String code;
	private String title;
	private boolean selected;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
