// Stand-in for DataFixerUpper's MapCodec: a marker that Block.simpleCodec hands out.
package com.mojang.serialization;

public class MapCodec<A> {
}
