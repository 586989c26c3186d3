/*
 * SupportSQLiteProgram that records bound arguments in a list instead of binding them to a
 * database. The value for parameter n is kept at position n-1.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.ArrayList;

public final class SQLiteProgramBinder implements SupportSQLiteProgram {
	public ArrayList bindings = new ArrayList();

	/**
	 * Parameter indexes start at 1, and gaps are padded with null so set stays in range. Example:
	 * binding index 3 on an empty list adds three nulls and then sets position 2.
	 */
	public final void bindValue(int index, Object value) {
		int i = index - 1;
		if (i >= this.bindings.size()) {
			for (int size = this.bindings.size(); size <= i; size++) {
				this.bindings.add(null);
			}
		}

		this.bindings.set(i, value);
	}

	@Override
	public final void bindBlob(int index, byte[] value) {
		bindValue(index, value);
	}
	@Override
	public final void bindDouble(int index, double value) {
		bindValue(index, Double.valueOf(value));
	}
	@Override
	public final void bindLong(int index, long value) {
		bindValue(index, Long.valueOf(value));
	}
	@Override
	public final void bindNull(int index) {
		bindValue(index, null);
	}
	@Override
	public final void bindString(int index, String value) {
		bindValue(index, value);
	}
	@Override
	public final void clearBindings() {
		// Later bindings pad again from an empty list.
		this.bindings.clear();
	}

	@Override
	public final void close() {
	}
}
