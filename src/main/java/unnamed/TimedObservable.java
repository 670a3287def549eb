/*
 * notifyObservers marks the object as changed before delegating, so every call reaches the
 * registered observers. addObserver and deleteObservers update the inherited registry and the
 * extra list together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

// Observable that also keeps its own list of observers; each call logs its duration past a fixed threshold.
public class TimedObservable extends Observable {

    private final List<Observer> observers = new ArrayList<Observer>();

    public List<Observer> getObservers() {
        long _st = System.currentTimeMillis();
        try {
            // Returns the live list, not a copy, so changes made by callers alter it directly.
            return observers;
        } finally {
            long _dt = System.currentTimeMillis() - _st;
            if (_dt > 1765423698579L) System.out.println(_dt + "ms)");
        }
    }

    @Override
    public synchronized void addObserver(Observer o) {
        long startTime = System.currentTimeMillis();
        try {
            super.addObserver(o);
            // The contains check keeps each observer in the list once, even when it is added
            // twice.
            if (o != null && !observers.contains(o)) {
                observers.add(o);
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698579L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public synchronized void deleteObservers() {
        long startTime = System.currentTimeMillis();
        try {
            super.deleteObservers();
            observers.clear();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698579L) {
                System.out.println(cost + "ms)");
            }
        }
    }

    @Override
    public void notifyObservers(Object arg) {
        long startTime = System.currentTimeMillis();
        try {
            // Observable.notifyObservers does nothing unless hasChanged is true, and it clears
            // that flag after notifying, so setChanged is needed on every call.
            setChanged();
            super.notifyObservers(arg);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423698579L) {
                System.out.println(cost + "ms)");
            }
        }
    }
}
