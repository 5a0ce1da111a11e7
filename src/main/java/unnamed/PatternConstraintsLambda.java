package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.pattern2.ObserverBinder;
import com.lanlanex.groovepads.activity.pattern.PatternActivity;
import e1.c.a.z.a.c;
import e1.c.a.z.a.e;

/**
 * One Function1 class serves nine constraint blocks, chosen by kind 0 to 8. Each block casts the
 * argument to e, builds exactly four connections in the order top, start, end, bottom, and hands
 * them to the builder stored in constraints.
 */
public final class PatternConstraintsLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction. Any value outside 0 to 8 makes invoke fall through to a bare throw
     * null, which surfaces as a NullPointerException.
     */
    public final int kind;
    /**
     * Always read as an ObserverBinder. Its holder is cast to e1.c.a.e and that value's c is cast
     * to PatternActivity, so a state of any other shape fails with ClassCastException on first
     * use.
     */
    public final Object state;
    /**
     * Always cast to c, the builder that receives the four connections.
     */
    public final Object constraints;

    /**
     * Every branch returns Unit.INSTANCE. A null input reaches Intrinsics.checkNotNullParameter with "$receiver" and
     * then throw null, so the lambda never runs against a null receiver.
     */
    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                if(kind != 2) {
                    if(kind != 3) {
                        if(kind != 4) {
                            if(kind != 5) {
                                if(kind != 6) {
                                    if(kind != 7) {
                                        // Kind 8 places the view below the bottom row's start view
                                        // and pins its start, end and bottom to the same edges at
                                        // offset 0. No footer edge is used here.
                                        if(kind == 8) {
                                            e receiver = (e)input;
                                            if(receiver == null) {
                                                Intrinsics.checkNotNullParameter(null, "$receiver");
                                                throw null;
                                            } else {
                                                c builder = (c)this.constraints;
                                                c.a[] connections = new c.a[4];
                                                c.b top = c.b.TOP;
                                                c.b bottomTarget = c.b.BOTTOM;
                                                // The activity is reached through four casts on each
                                                // call, so the ids are read when the lambda runs,
                                                // not when it is built.
                                                connections[0] = receiver.a(new Pair(top, bottomTarget), ((PatternActivity)((e1.c.a.e)((ObserverBinder)this.state).holder).c).getBottomRowStartId());
                                                c.b start = c.b.START;
                                                connections[1] = receiver.a(new Pair(start, start), 0);
                                                c.b end = c.b.END;
                                                connections[2] = receiver.a(new Pair(end, end), 0);
                                                c.b bottom = c.b.BOTTOM;
                                                connections[3] = receiver.a(new Pair(bottom, bottom), 0);
                                                builder.a(connections);
                                                return Unit.INSTANCE;
                                            }
                                        } else {
                                            // This throw is reached for every kind outside 0 to 8.
                                            throw null;
                                        }
                                    } else {
                                        // Kind 7 fills the gap from the bottom row's start view to
                                        // the footer. Top sits below the first target with offset
                                        // second, start sits after the bottom-row start view at
                                        // offset 0, and bottom sits above the footer at offset 0.
                                        e receiver = (e)input;
                                        if(receiver == null) {
                                            Intrinsics.checkNotNullParameter(null, "$receiver");
                                            throw null;
                                        } else {
                                            c builder = (c)this.constraints;
                                            c.a[] connections = new c.a[4];
                                            c.b top = c.b.TOP;
                                            c.b bottomTarget = c.b.BOTTOM;
                                            // The integer argument is the offset or target. Here
                                            // the same position holds the binder field second,
                                            // while the other branches pass an activity id or 0.
                                            connections[0] = receiver.a(new Pair(top, bottomTarget), ((ObserverBinder)this.state).second);
                                            c.b start = c.b.START;
                                            c.b endTarget = c.b.END;
                                            connections[1] = receiver.a(new Pair(start, endTarget), ((PatternActivity)((e1.c.a.e)((ObserverBinder)this.state).holder).c).getBottomRowStartId());
                                            c.b end = c.b.END;
                                            connections[2] = receiver.a(new Pair(end, end), 0);
                                            c.b bottom = c.b.BOTTOM;
                                            c.b topTarget = c.b.TOP;
                                            connections[3] = receiver.a(new Pair(bottom, topTarget), ((PatternActivity)((e1.c.a.e)((ObserverBinder)this.state).holder).c).getFooterId());
                                            builder.a(connections);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                } else {
                                    // Kind 6 mirrors kind 7. It is bounded on the end side by the
                                    // bottom row's end view, not on the start side.
                                    e receiver = (e)input;
                                    if(receiver == null) {
                                        Intrinsics.checkNotNullParameter(null, "$receiver");
                                        throw null;
                                    } else {
                                        c builder = (c)this.constraints;
                                        c.a[] connections = new c.a[4];
                                        c.b top = c.b.TOP;
                                        c.b bottomTarget = c.b.BOTTOM;
                                        connections[0] = receiver.a(new Pair(top, bottomTarget), ((ObserverBinder)this.state).second);
                                        c.b start = c.b.START;
                                        connections[1] = receiver.a(new Pair(start, start), 0);
                                        c.b end = c.b.END;
                                        c.b startTarget = c.b.START;
                                        connections[2] = receiver.a(new Pair(end, startTarget), ((PatternActivity)((e1.c.a.e)((ObserverBinder)this.state).holder).c).getBottomRowEndId());
                                        c.b bottom = c.b.BOTTOM;
                                        c.b topTarget = c.b.TOP;
                                        connections[3] = receiver.a(new Pair(bottom, topTarget), ((PatternActivity)((e1.c.a.e)((ObserverBinder)this.state).holder).c).getFooterId());
                                        builder.a(connections);
                                        return Unit.INSTANCE;
                                    }
                                }
                            } else {
                                // Kind 5 spans the full width between two binder values: first at
                                // the top and second at the bottom.
                                e receiver = (e)input;
                                if(receiver == null) {
                                    Intrinsics.checkNotNullParameter(null, "$receiver");
                                    throw null;
                                } else {
                                    c builder = (c)this.constraints;
                                    c.a[] connections = new c.a[4];
                                    c.b top = c.b.TOP;
                                    c.b bottomTarget = c.b.BOTTOM;
                                    connections[0] = receiver.a(new Pair(top, bottomTarget), ((ObserverBinder)this.state).first);
                                    c.b start = c.b.START;
                                    connections[1] = receiver.a(new Pair(start, start), 0);
                                    c.b end = c.b.END;
                                    connections[2] = receiver.a(new Pair(end, end), 0);
                                    c.b bottom = c.b.BOTTOM;
                                    c.b topTarget = c.b.TOP;
                                    connections[3] = receiver.a(new Pair(bottom, topTarget), ((ObserverBinder)this.state).second);
                                    builder.a(connections);
                                    return Unit.INSTANCE;
                                }
                            }
                        } else {
                            // Kinds 4, 3, 2 and 1 lay out top-row items in a chain. Each item's
                            // start attaches to the END of one top-row view and its end to the
                            // START of another. In every one of these kinds the bottom edge meets
                            // TOP with value first.
                            e receiver = (e) input;

                            if (receiver == null) {
                                Intrinsics.checkNotNullParameter(null, "$receiver");
                                throw null;
                            } else {
                                c builder = (c) this.constraints;
                                c.a[] connections = new c.a[4];
                                c.b top = c.b.TOP;

                                connections[0] = receiver.a(new Pair(top, top), 0);

                                c.b start = c.b.START;
                                c.b endTarget = c.b.END;

                                // Kind 4 is the last link, so its end attaches to the parent's end
                                // edge and not to a neighbouring view.
                                connections[1] = receiver.a(new Pair(start, endTarget), ((PatternActivity) ((e1.c.a.e) ((ObserverBinder) this.state).holder).c).getTopRowFourthId());

                                c.b end = c.b.END;

                                connections[2] = receiver.a(new Pair(end, end), 0);

                                c.b bottom = c.b.BOTTOM;
                                c.b topTarget = c.b.TOP;

                                connections[3] = receiver.a(new Pair(bottom, topTarget), ((ObserverBinder) this.state).first);

                                builder.a(connections);
                                return Unit.INSTANCE;
                            }
                        }
                    } else {
                        // Kind 3 sits between the third and fifth top-row views.
                        e receiver = (e) input;

                        if (receiver == null) {
                            Intrinsics.checkNotNullParameter(null, "$receiver");
                            throw null;
                        } else {
                            c builder = (c) this.constraints;
                            c.a[] connections = new c.a[4];
                            c.b top = c.b.TOP;

                            connections[0] = receiver.a(new Pair(top, top), 0);

                            c.b start = c.b.START;
                            c.b endTarget = c.b.END;

                            connections[1] = receiver.a(new Pair(start, endTarget), ((PatternActivity) ((e1.c.a.e) ((ObserverBinder) this.state).holder).c).getTopRowThirdId());

                            c.b end = c.b.END;
                            c.b startTarget = c.b.START;

                            connections[2] = receiver.a(new Pair(end, startTarget), ((PatternActivity) ((e1.c.a.e) ((ObserverBinder) this.state).holder).c).getTopRowFifthId());

                            c.b bottom = c.b.BOTTOM;
                            c.b topTarget = c.b.TOP;

                            connections[3] = receiver.a(new Pair(bottom, topTarget), ((ObserverBinder) this.state).first);

                            builder.a(connections);
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    // Kind 2 sits between the second and fourth top-row views.
                    e receiver = (e) input;

                    if (receiver == null) {
                        Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    } else {
                        c builder = (c) this.constraints;
                        c.a[] connections = new c.a[4];
                        c.b top = c.b.TOP;

                        connections[0] = receiver.a(new Pair(top, top), 0);

                        c.b start = c.b.START;
                        c.b endTarget = c.b.END;

                        connections[1] = receiver.a(new Pair(start, endTarget), ((PatternActivity) ((e1.c.a.e) ((ObserverBinder) this.state).holder).c).getTopRowSecondId());

                        c.b end = c.b.END;
                        c.b startTarget = c.b.START;

                        connections[2] = receiver.a(new Pair(end, startTarget), ((PatternActivity) ((e1.c.a.e) ((ObserverBinder) this.state).holder).c).getTopRowFourthId());

                        c.b bottom = c.b.BOTTOM;
                        c.b topTarget = c.b.TOP;

                        connections[3] = receiver.a(new Pair(bottom, topTarget), ((ObserverBinder) this.state).first);

                        builder.a(connections);
                        return Unit.INSTANCE;
                    }
                }
            } else {
                // Kind 1 sits between the first and third top-row views.
                e receiver = (e) input;

                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    c builder = (c) this.constraints;
                    c.a[] connections = new c.a[4];
                    c.b top = c.b.TOP;

                    connections[0] = receiver.a(new Pair(top, top), 0);

                    c.b start = c.b.START;
                    c.b endTarget = c.b.END;

                    connections[1] = receiver.a(new Pair(start, endTarget), ((PatternActivity) ((e1.c.a.e) ((ObserverBinder) this.state).holder).c).getTopRowFirstId());

                    c.b end = c.b.END;
                    c.b startTarget = c.b.START;

                    connections[2] = receiver.a(new Pair(end, startTarget), ((PatternActivity) ((e1.c.a.e) ((ObserverBinder) this.state).holder).c).getTopRowThirdId());

                    c.b bottom = c.b.BOTTOM;
                    c.b topTarget = c.b.TOP;

                    connections[3] = receiver.a(new Pair(bottom, topTarget), ((ObserverBinder) this.state).first);

                    builder.a(connections);
                    return Unit.INSTANCE;
                }
            }
        } else {
            // Kind 0 is the head of the chain. Its start is pinned to the parent start at offset 0
            // and its end to the START of the second top-row view.
            e receiver = (e)input;

            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            } else {
                c builder = (c)this.constraints;
                c.a[] connections = new c.a[4];
                c.b top = c.b.TOP;

                connections[0] = receiver.a(new Pair(top, top), 0);

                c.b start = c.b.START;

                connections[1] = receiver.a(new Pair(start, start), 0);

                c.b end = c.b.END;
                c.b startTarget = c.b.START;

                connections[2] = receiver.a(new Pair(end, startTarget), ((PatternActivity) ((e1.c.a.e) ((ObserverBinder) this.state).holder).c).getTopRowSecondId());

                c.b bottom = c.b.BOTTOM;
                c.b topTarget = c.b.TOP;

                connections[3] = receiver.a(new Pair(bottom, topTarget), ((ObserverBinder) this.state).first);

                builder.a(connections);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * super(1) declares an arity of one, matching invoke(Object).
     */
    public PatternConstraintsLambda(int kind, Object state, Object constraints) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.constraints = constraints;
    }
}
