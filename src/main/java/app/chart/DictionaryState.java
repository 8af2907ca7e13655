/*
 * Holds integer-keyed entries on top of the format base. It produces copies whose dictionary is
 * rebuilt entry by entry instead of being shared with the original.
 */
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

	public final DictionaryState copyDictionary() {
		DictionaryState copy = null;
		try {
			// clone is shallow, so copy.entries still points at this dictionary until it is
			// replaced below.
			copy = (DictionaryState) clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}

		if (entries != null) {
			copy.entries = new IntDictionary<Object>(0);
			IntDictionary<Object> source = entries;
			// This is a snapshot of the version. If the source's version changes mid-walk, the
			// outer loop ends and the exception below is thrown.
			int version = source.version;
			int index = -1;
			// Walk the occupied slots and stop if the source changes meanwhile
			while (version == source.version) {
				boolean found;
				while (true) {
					index++;
					if (index >= source.count) {
						index = -1;
						found = false;
						break;
					}
					// A negative hash code marks a free slot, so only non-negative slots are
					// copied.
					if (source.hashCodes[index] >= 0) {
						found = true;
						break;
					}
				}
				if (!found) {
					// Both exit paths copy the base state, so a copy of an empty or null
					// dictionary still gets it.
					copy.baseState = copyBaseState();
					return copy;
				}
				IntDictionary<Object> target = copy.entries;
				if (index == -1) {
					throw new IllegalStateException("An enumeration should be started before accessing current key or value.");
				}
				int key = source.keys[index];
				if (index == -1) {
					throw new IllegalStateException("An enumeration should be started before accessing current key or value.");
				}
				target.insert(key, source.values.get(index), true);
			}
			throw new IllegalStateException("The dictionary has been changed, the enumeration can not proceed.");
		}
		copy.baseState = copyBaseState();
		return copy;
	}

	public final void setBit(int key, boolean value) {
		entries.insert(key, value, false);
	}
}
