// Stand-in for DataFixerUpper's com.mojang.datafixers.types.Type: a data-fixer type (only passed around, as null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
