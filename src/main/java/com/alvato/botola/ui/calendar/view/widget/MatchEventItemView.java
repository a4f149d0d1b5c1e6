/*
 * Shows one match event row: a player name, a formatted minute and an icon for the event kind.
 * ButterKnife injects the child views and the minute template when inflation finishes. After that,
 * bindEvent fills them from a MatchEvent, and the icon is picked by a switch over the event type.
 */
package com.alvato.botola.ui.calendar.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.ui.calendar.model.MatchEvent;

public class MatchEventItemView extends FrameLayout {

    @BindView(R.id.calendar_detail_match_event_name) TextView player;
    @BindView(R.id.calendar_detail_match_event_time) TextView min;
    @BindView(R.id.calendar_detail_match_event_type) ImageView eventType;

    /**
     * Format pattern passed to String.format, with the event minute as its only argument.
     */
    @BindString(R.string.calendar_match_event_min_template) String minTemplate;


    // CONSTRUCTORS
    // ============

    public MatchEventItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchEventItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    // INIT
    // ====

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructors because the child views exist only
        // once inflation has finished. Calling bindEvent before this point finds null fields.
        ButterKnife.bind(this);
    }


    // PUBLIC
    // ======

    public void bindEvent(MatchEvent event) {
        player.setText(event.getName());
        min.setText(String.format(minTemplate, event.getMinute()));
        eventType.setImageResource(getEventIcon(event.getType()));
    }


    // INTERNAL
    // ========

    private int getEventIcon(MatchEvent.EventType eventType) {
        // Any type not matched below keeps the default placeholder icon. A null type throws
        // NullPointerException at the switch.
        int icon = R.drawable.default_placeholder;
        switch (eventType) {
            case B:
                icon = R.drawable.ic_ball;
                break;
            case CJ:
                icon = R.drawable.carton_jaune;
                break;
            case CR:
                icon = R.drawable.carton_rouge;
                break;
            case CJCJ:
                icon = R.drawable.carton_jaune_deux;
                break;
        }
        return icon;
    }
}
