/*
 * Holds no bindings of its own; the fragment passes a new instance to the component builder when
 * it injects itself.
 */
package com.alvato.botola.ui.classement.can.di.module;

public class ClassementCanModule {
}
