/*
 * Static lookups that turn 1-based ordinals into suffix strings or upper-case state names, plus
 * small helpers that join text and numbers. The two suffix lookups throw NullPointerException for
 * ordinals outside 1 to 6, while the name lookups return the four-letter text "null" for unknown
 * ordinals instead of a null reference.
 */
package ixvalor;


/**
 * Suffix and state-name lookups keyed by 1-based ordinals.
 */
public abstract class StateNames {
	/**
	 * Accepts only 1 to 6; an ordinal such as 0 or 7 reaches the default branch, where throw null
	 * raises NullPointerException.
	 */
	public static String getFlagSuffix(int i) {
		switch (i) {
		case 1:
			return "_fstec";
		case 2:
			return "_fsntc";
		case 3:
			return "_tsns";
		case 4:
			return "_fr_tot";
		case 5:
			return "_fr_slo";
		case 6:
			return "_fr_fzn";
		default:
			throw null;
		}
	}
	/**
	 * Same 1-to-6 range and same NullPointerException on any other ordinal as getFlagSuffix.
	 */
	public static String getModeSuffix(int i) {
		switch (i) {
		case 1:
			return "_as";
		case 2:
			return "_astui";
		case 3:
			return "_astfd";
		case 4:
			return "_asti";
		case 5:
			return "_fs";
		case 6:
			return "_bs";
		default:
			throw null;
		}
	}
	public static String concat3(String a, String b, String c) {
		return a + b + c;
	}
	/**
	 * Appends to the caller's builder, so the result includes its earlier contents: a builder
	 * holding "a" with 3 and "b" returns "a3b" and is left holding it.
	 */
	public static String appendAndGet(StringBuilder sb, int idx, String s2) {
		sb.append(idx);
		sb.append(s2);
		return sb.toString();
	}
	/**
	 * Returns the builder rather than a string so callers can keep appending; ("id", 42L, "_x")
	 * holds "id42_x".
	 */
	public static StringBuilder buildLabel(String prefix, long id, String suffix) {
		StringBuilder sb = new StringBuilder(prefix);
		sb.append(id);
		sb.append(suffix);
		return sb;
	}
	/**
	 * Ordinals 1 to 10 follow the listed order; 0 or 11 returns the text "null".
	 */
	public static String getGzipStateName(int i) {
		if (i == 1) return "HEADER";
		if (i == 2) return "HEADER_EXTRA_LEN";
		if (i == 3) return "HEADER_EXTRA";
		if (i == 4) return "HEADER_NAME";
		if (i == 5) return "HEADER_COMMENT";
		if (i == 6) return "HEADER_CRC";
		if (i == 7) return "INITIALIZE_INFLATER";
		if (i == 8) return "INFLATING";
		if (i == 9) return "INFLATER_NEEDS_INPUT";
		if (i == 10) return "TRAILER";
		return "null";
	}
	public static String getPartName(int i) {
		if (i == 1) return "HEADER";
		if (i == 2) return "BODY";
		return "null";
	}
	public static String getDataSourceName(int i) {
		if (i == 1) return "SOURCE";
		if (i == 2) return "TRANSFORMED";
		if (i == 3) return "NONE";
		return "null";
	}
	public static String getSecurityName(int i) {
		if (i == 1) return "TLS";
		if (i == 2) return "PLAINTEXT";
		return "null";
	}
	public static String getDirectionName(int i) {
		if (i == 1) return "INBOUND";
		if (i == 2) return "OUTBOUND";
		return "null";
	}
	public static String getStatusName(int i) {
		if (i == 1) return "IDLE";
		if (i == 2) return "QUEUING";
		if (i == 3) return "QUEUED";
		if (i == 4) return "RUNNING";
		return "null";
	}
	/**
	 * Shares "INITIALIZE" for ordinal 1 with getLoadStageName, so the returned name alone does not
	 * tell which lookup produced it.
	 */
	public static String getStageName(int i) {
		if (i == 1) return "INITIALIZE";
		if (i == 2) return "SWITCH_TO_SOURCE_SERVICE";
		if (i == 3) return "DECODE_DATA";
		return "null";
	}
	public static String getLoadStageName(int i) {
		if (i == 1) return "INITIALIZE";
		if (i == 2) return "RESOURCE_CACHE";
		if (i == 3) return "DATA_CACHE";
		if (i == 4) return "SOURCE";
		if (i == 5) return "ENCODE";
		if (i == 6) return "FINISHED";
		return "null";
	}
	/**
	 * Only 1 to 3 are named; 4 already returns "null".
	 */
	public static String getBackpressureName(int i) {
		if (i == 1) return "SUSPEND";
		if (i == 2) return "DROP_OLDEST";
		if (i == 3) return "DROP_LATEST";
		return "null";
	}
}
