/*
 * Declares the injection entry point for ClassementCanFragment.
 */
package com.alvato.botola.ui.classement.can.di.component;

import com.alvato.botola.ui.classement.can.fragment.ClassementCanFragment;

public interface ClassementCanComponent {

	void inject(ClassementCanFragment fragment);

}
