/*
 * Stores one integer counter as saved level data: a new object starts at 1, load reads it from the
 * "EventCount" key and m_7176_ writes it back under that same key. Changes go through
 * setBlueprintValue, which calls the inherited m_77762_ and then each registered listener with
 * this object.
 */
package net.ralvolio.daleks_and_cybermen.skaroUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class BlueprintUploaderSkaro extends SavedData {
    private int eventCount;

    /**
     * Not written to the tag, so an object built by load starts with no listeners; listeners run
     * in the order they were added.
     */
    private final List<ChangeListener> listeners = new ArrayList<>();

    public BlueprintUploaderSkaro() {
        this.eventCount = 1;
    }

    public static BlueprintUploaderSkaro load(CompoundTag tag) {
        BlueprintUploaderSkaro data = new BlueprintUploaderSkaro();
        data.eventCount = tag.m_128451_("EventCount");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_("EventCount", eventCount);
        return tag;
    }

    public void setBlueprintValue(int value) {
        this.eventCount = value;
        this.m_77762_();
        notifyListeners();
    }

    public int getEventCount() {
        return eventCount;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    private void notifyListeners() {
        for (ChangeListener listener : listeners) {
            listener.onChange(this);
        }
    }

    public interface ChangeListener {
        void onChange(BlueprintUploaderSkaro data);
    }
}
