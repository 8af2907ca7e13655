package app.chart;

import app.core.FormatBase;
import app.core.IntDictionary;

public final class DictionaryState extends FormatBase implements
		Cloneable {
	public IntDictionary<Object> entries;

	public DictionaryState() {
		super(6);
		entries = new IntDictionary<Object>(0);
	}

	/**
	 * The copy gets a new dictionary refilled from the occupied slots, so inserting into it does
	 * not touch the source. baseState is copied on both return paths.
	 */
	public final DictionaryState copyDictionary() {
		DictionaryState cw = null;
		try {
			cw = (DictionaryState) clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}

		if (entries != null) {
			cw.entries = new IntDictionary<Object>(0);
			IntDictionary<Object> cq = entries;
			int version = cq.version;
			int index = -1;
			// Walk the occupied slots and stop if the source changes meanwhile
			while (version == cq.version) {
				boolean found;
				while (true) {
					index++;
					if (index >= cq.count) {
						index = -1;
						found = false;
						break;
					}
					// A negative hash code marks a free slot, which is skipped.
					if (cq.hashCodes[index] >= 0) {
						found = true;
						break;
					}
				}
				if (!found) {
					cw.baseState = copyBaseState();
					return cw;
				}
				IntDictionary<Object> ap = cw.entries;
				if (index == -1) {
					throw new IllegalStateException("An enumeration should be started before accessing current key or value.");
				}
				int key = cq.keys[index];
				if (index == -1) {
					throw new IllegalStateException("An enumeration should be started before accessing current key or value.");
				}
				ap.insert(key, cq.values.get(index), true);
			}
			// Reached only when the source's version changes during the copy; a partial copy is
			// never returned.
			throw new IllegalStateException("The dictionary has been changed, the enumeration can not proceed.");
		}
		cw.baseState = copyBaseState();
		return cw;
	}

	/**
	 * Stores the flag as an object value under key.
	 */
	public final void setBit(int key, boolean value) {
		entries.insert(key, value, false);
	}
}
