package com.lorvenex.AlienZombieSoulHunter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the phone's OpenGL ES 1.0 driver, which no machine here has. Its GL10 records each
 * call with its arguments and draws nothing; like a real driver, it faults on a glDrawElements
 * whose index buffer holds fewer than count indices, or whose indices reach past an enabled client
 * array (vertex, normal, texture coordinates) as the last gl*Pointer call set it.
 */
public class StandInGL implements InvocationHandler {

	public static class Call {
		public final String name;
		public final Object[] args;

		Call(String name, Object[] args) {
			this.name = name;
			this.args = args;
		}
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class}, this);
	public final List<Call> calls = new ArrayList<>();
	/** The texture bound at each glDrawElements. */
	public final List<Integer> drawnTextures = new ArrayList<>();

	private final Set<Integer> enabledArrays = new HashSet<>();
	private final Map<Integer, Buffer> pointers = new HashMap<>();
	private final Map<Integer, Integer> components = new HashMap<>();
	private int boundTexture;

	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		calls.add(new Call(name, args == null ? new Object[0] : args));
		switch (name) {
		case "glEnableClientState":
			enabledArrays.add((Integer) args[0]);
			break;
		case "glDisableClientState":
			enabledArrays.remove(args[0]);
			break;
		case "glVertexPointer":
			point(GL10.GL_VERTEX_ARRAY, (Integer) args[0], (Buffer) args[3]);
			break;
		case "glNormalPointer":
			point(GL10.GL_NORMAL_ARRAY, 3, (Buffer) args[2]);
			break;
		case "glTexCoordPointer":
			point(GL10.GL_TEXTURE_COORD_ARRAY, (Integer) args[0], (Buffer) args[3]);
			break;
		case "glBindTexture":
			boundTexture = (Integer) args[1];
			break;
		case "glDrawElements":
			// Unlike GL ES, a byte index buffer fails this cast; the type argument is ignored.
			drawElements((Integer) args[1], (ShortBuffer) args[3]);
			break;
		}
		Class<?> type = method.getReturnType();
		// Non-void calls give 0, false or null; unlike a real driver, glGenTextures writes no
		// names into its array.
		return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
	}

	private void point(int array, int size, Buffer pointer) {
		pointers.put(array, pointer);
		components.put(array, size);
	}

	private void drawElements(int count, ShortBuffer indices) {
		if (indices.remaining() < count) {
			throw new IllegalStateException("glDrawElements reads " + count
					+ " indices from a buffer of " + indices.remaining());
		}
		int highest = -1;
		for (int i = 0; i < count; i++) {
			highest = Math.max(highest, indices.get(indices.position() + i) & 0xffff);
		}
		for (int array : enabledArrays) {
			Buffer pointer = pointers.get(array);
			if (pointer == null) {
				throw new IllegalStateException("glDrawElements with client array " + array
						+ " enabled and no pointer set");
			}
			int vertices = pointer.remaining() / components.get(array);
			if (highest >= vertices) {
				throw new IllegalStateException("glDrawElements reads vertex " + highest
						+ " from client array " + array + " of " + vertices + " vertices");
			}
		}
		drawnTextures.add(boundTexture);
	}
}
