package com.alvato.botola.ui.calendar.model;

/**
 * One event of a match: the player, the minute, the kind of event and the team ("1" home, "2"
 * away).
 */
public class MatchEvent {

    /**
     * B: goal, CJ: yellow card, CR: red card, CJCJ: second yellow card.
     */
    public enum EventType {
        /**
         * Constant names must equal those of the type returned by Standing.getEv(), because
         * MatchMapper converts by name. A name missing here makes valueOf throw
         * IllegalArgumentException.
         */
        B, CJ, CR, CJCJ
    }

    private final String name;
    private final String minute;
    private final EventType type;
    private final String team;

    public MatchEvent(String name, String minute, EventType type, String team) {
        this.name = name;
        this.minute = minute;
        this.type = type;
        this.team = team;
    }

    public String getName() {
        return name;
    }

    public String getMinute() {
        return minute;
    }

    public EventType getType() {
        return type;
    }

    public String getTeam() {
        return team;
    }
}
