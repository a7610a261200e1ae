/*
 * Builder that hands its superclass r1_2 a default message instance chosen by an integer index
 * from 1 to 17, with any other index falling back to ProtoFactoryDefault. The other constructors
 * narrow their first argument to a fixed subset of indices and delegate to the int constructor;
 * their second argument only selects the overload and is never read.
 */
package ixvalor;

import app.proto.DefaultSettings;
import com.google.protobuf.r1_2;
import com.google.protobuf.s3_2;
import mb.ServiceConfig;
import mb.ServiceOptions;
import mb.ServiceRegistry;

/**
 * Builder whose constructors pick the default message instance by type index.
 */
public final class ProtoMessageVariant extends r1_2 implements s3_2 {
	public ProtoMessageVariant(int p1) {
		// For example, 14 yields DefaultSettings.g(), while 0 or 18 yields
		// ProtoFactoryDefault.g().
		super(p1 == 1 ? ProtoFactory1.g()
				: p1 == 2 ? ProtoFactory2.g()
				: p1 == 3 ? ProtoFactory3.g()
				: p1 == 4 ? ProtoFactory4.g()
				: p1 == 5 ? ProtoFactory5.g()
				: p1 == 6 ? ProtoFactory6.g()
				: p1 == 7 ? ProtoFactory7.g()
				: p1 == 8 ? ProtoFactory8.g()
				: p1 == 9 ? ProtoFactory9.g()
				: p1 == 10 ? ProtoFactory10.g()
				: p1 == 11 ? ProtoFactory11.g()
				: p1 == 12 ? ProtoFactory12.g()
				: p1 == 13 ? ProtoFactory13.g()
				: p1 == 14 ? DefaultSettings.g()
				: p1 == 15 ? ServiceOptions.g()
				: p1 == 16 ? ServiceConfig.g()
				: p1 == 17 ? ServiceRegistry.g() : ProtoFactoryDefault.g());
	}
	public ProtoMessageVariant(int p1, int p2) {
		// Indices 1 to 3 pass through; anything else becomes 0, which reaches the fallback
		// default.
		this(p1 == 1 ? 1 : p1 == 2 ? 2 : p1 == 3 ? 3 : 0);
	}
	public ProtoMessageVariant(int p1, Object p2) {
		this(p1 == 5 ? 5 : 4);
	}
	public ProtoMessageVariant(int p1, ProtoOptionHolder p2) {
		// Only 16 and 17 are kept; every other value becomes 15.
		this(p1 == 16 ? 16 : p1 == 17 ? 17 : 15);
	}
	public ProtoMessageVariant(int p1, StateNames p2) {
		// Values 7 to 13 pass through unchanged, so 14 becomes 6.
		this(p1 >= 7 && p1 <= 13
				? p1 : 6);
	}
}
