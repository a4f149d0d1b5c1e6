/*
 * Names a standings group and holds its team list, which the mapper keeps adding to after
 * construction through getTeams.
 */
package com.alvato.botola.ui.classement.can.model;

import java.util.List;

public class ClassementGroup {

    private final String name;
    private final List<ClassementTeam> teams;

    public ClassementGroup(String name, List<ClassementTeam> teams) {
        // The label is prefixed here, so a group code "A" is shown as "Groupe A".
        this.name = "Groupe " + name;
        // The list is stored as given, not copied; ClassementCanMapper appends further teams to it
        // through getTeams.
        this.teams = teams;
    }

    public String getName() {
        return name;
    }

    public List<ClassementTeam> getTeams() {
        return teams;
    }
}
