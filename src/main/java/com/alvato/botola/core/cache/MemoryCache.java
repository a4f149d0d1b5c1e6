package com.alvato.botola.core.cache;

import com.alvato.botola.core.cache.model.CachedData;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * In-memory sticky store: one slot per entry class (the runtime class of the saved entry, not its
 * modelClass). A request replays the entry in the slot, then every later save of that class;
 * delete empties the slot if it still holds that entry.
 */
public class MemoryCache implements Cache<CachedData> {

    /**
     * Touched only inside the synchronized slot method, so each class gets exactly one subject.
     */
    private final Map<Class<?>, BehaviorSubject<CachedData>> slots = new HashMap<>();

    private synchronized BehaviorSubject<CachedData> slot(Class<?> entryClass) {
        BehaviorSubject<CachedData> slot = slots.get(entryClass);
        if (slot == null) {
            slot = BehaviorSubject.create();
            slots.put(entryClass, slot);
        }
        return slot;
    }

    @Override
    public <E extends CachedData> Observable<E> request(Class<E> modelClass) {
        // The slot is keyed by modelClass here but by data.getClass() on save, so subclass entries
        // land in their own slot. Nulls from delete are filtered out.
        return slot(modelClass).filter(entry -> entry != null).cast(modelClass);
    }

    @Override
    public <E extends CachedData> void save(E data) {
        BehaviorSubject<CachedData> slot = slot(data.getClass());
        // Locking the slot keeps a delete's check-and-clear from interleaving with a save.
        synchronized (slot) {
            slot.onNext(data);
        }
    }

    @Override
    public <E extends CachedData> void delete(E data) {
        BehaviorSubject<CachedData> slot = slot(data.getClass());
        synchronized (slot) {
            // Identity check: deleting an entry that was already replaced leaves the newer one in
            // place.
            if (slot.getValue() == data) {
                slot.onNext(null);
            }
        }
    }
}
