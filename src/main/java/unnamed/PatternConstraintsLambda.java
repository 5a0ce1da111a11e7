/*
 * Connects one view of a pattern screen into a shared ConstraintSetBuilder, with the layout chosen
 * by a kind value fixed at construction. Each invoke call picks its target ids from one of two
 * places: the binder's firstGuideline and secondGuideline fields, or getters on the
 * PatternActivity reached through the binder's ankoContext owner. It then makes a single connect
 * call on the builder. Kinds 0 to 4 lie side by side between neighbouring top-row ids above
 * firstGuideline. Kind 5 spans from firstGuideline to secondGuideline, and kinds 6 to 8 fill the
 * space below secondGuideline down to the footer or to id 0. Several instances built with
 * different kinds can share one binder and one builder, because invoke never writes to either of
 * them.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.pattern2.PatternScreenBinder;
import com.lanlanex.groovepads.activity.pattern.PatternActivity;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.AnkoContext;

/**
 * One Function1 class serves nine constraint blocks, chosen by kind 0 to 8. Each block casts the
 * argument to ViewConstraintBuilder, builds exactly four connections in the order top, start, end, bottom, and hands
 * them to the builder stored in constraints.
 */
public final class PatternConstraintsLambda extends Lambda implements Function1 {
    /**
     * Branch selector for invoke, tested with nested not-equal checks starting at 0. Kind 8
     * therefore passes eight comparisons before its block runs, and any value outside 0 to 8, such
     * as 9 or -1, falls through to the innermost throw null.
     */
    public final int kind;
    /**
     * Always read as an PatternScreenBinder. Its ankoContext is cast to AnkoContext and that value's owner is
     * cast to PatternActivity, so a binder of any other shape fails with ClassCastException on first
     * use.
     */
    public final Object binder;
    /**
     * Always cast to ConstraintSetBuilder, the builder that receives the four connections.
     */
    public final Object constraints;

    /**
     * Every branch returns Unit.INSTANCE. A null input reaches Intrinsics.checkNotNullParameter with "$receiver" and
     * then throw null, so the lambda never runs against a null receiver.
     */
    @Override
    public final Object invoke(Object input) {
        // Trace for kind 2: it fails the test against 0, fails the test against 1, then equals 2.
        // It takes the else of the kind != 2 test and runs the block that chains between
        // TopRowSecond and TopRowFourth.
        int kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                if(kind != 2) {
                    if(kind != 3) {
                        if(kind != 4) {
                            if(kind != 5) {
                                if(kind != 6) {
                                    if(kind != 7) {
                                        // Kind 8 is the only block that links the receiver's top
                                        // to a row id rather than to a guideline or to id 0. Its
                                        // other three sides all use id 0.
                                        if(kind == 8) {
                                            ViewConstraintBuilder receiver = (ViewConstraintBuilder)input;
                                            if(receiver == null) {
                                                // The receiver is checked only after the cast, so a
                                                // non-null input of the wrong type fails earlier
                                                // with ClassCastException instead.
                                                Intrinsics.checkNotNullParameter(null, "$receiver");
                                                throw null;
                                            } else {
                                                // The builder cast happens per call, so a
                                                // constraints object of the wrong type only fails
                                                // when a receiver is actually supplied.
                                                ConstraintSetBuilder builder = (ConstraintSetBuilder)this.constraints;
                                                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                                                ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                                                ConstraintSetBuilder.Side bottomTarget = ConstraintSetBuilder.Side.BOTTOM;
                                                // The owner chain is evaluated on every invoke, so
                                                // getBottomRowStartId is read at call time rather
                                                // than captured when the lambda is built. TOP paired
                                                // with BOTTOM places this view's top under that
                                                // view's bottom.
                                                connections[0] = receiver.of(new Pair(top, bottomTarget), ((PatternActivity)((AnkoContext) ((PatternScreenBinder)this.binder).ankoContext).getOwner()).getBottomRowStartId());
                                                ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                                                connections[1] = receiver.of(new Pair(start, start), 0);
                                                ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                                                connections[2] = receiver.of(new Pair(end, end), 0);
                                                ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                                                connections[3] = receiver.of(new Pair(bottom, bottom), 0);
                                                // All four connections reach the builder in one
                                                // call, in array order: top, start, end, bottom.
                                                // Leaving a slot unset would pass a null element.
                                                builder.connect(connections);
                                                return Unit.INSTANCE;
                                            }
                                        } else {
                                            // Reached only for a kind outside 0 to 8. In Java,
                                            // throw null raises NullPointerException, so an
                                            // unknown kind stops the call without touching the
                                            // builder.
                                            throw null;
                                        }
                                    } else {
                                        // Kind 7 sits below secondGuideline and above the footer,
                                        // with its start pinned after the view with id
                                        // getBottomRowStartId and its end at id 0.
                                        ViewConstraintBuilder receiver = (ViewConstraintBuilder)input;
                                        if(receiver == null) {
                                            Intrinsics.checkNotNullParameter(null, "$receiver");
                                            throw null;
                                        } else {
                                            ConstraintSetBuilder builder = (ConstraintSetBuilder)this.constraints;
                                            ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                                            ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                                            ConstraintSetBuilder.Side bottomTarget = ConstraintSetBuilder.Side.BOTTOM;
                                            // Guideline targets are read directly as fields of the
                                            // binder, while row and footer ids go through the
                                            // activity owner. A change to either source affects
                                            // different kinds.
                                            connections[0] = receiver.of(new Pair(top, bottomTarget), ((PatternScreenBinder)this.binder).secondGuideline);
                                            ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                                            ConstraintSetBuilder.Side endTarget = ConstraintSetBuilder.Side.END;
                                            // START paired with END makes the receiver begin where
                                            // the bottom-row-start view ends. This is the
                                            // horizontal link that sets kind 7 beside that view.
                                            connections[1] = receiver.of(new Pair(start, endTarget), ((PatternActivity)((AnkoContext) ((PatternScreenBinder)this.binder).ankoContext).getOwner()).getBottomRowStartId());
                                            ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                                            connections[2] = receiver.of(new Pair(end, end), 0);
                                            ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                                            ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;
                                            // BOTTOM paired with TOP closes the vertical span
                                            // against the footer's top edge. Kinds 6 and 7 share
                                            // this bottom edge.
                                            connections[3] = receiver.of(new Pair(bottom, topTarget), ((PatternActivity)((AnkoContext) ((PatternScreenBinder)this.binder).ankoContext).getOwner()).getFooterId());
                                            builder.connect(connections);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                } else {
                                    // Kind 6 mirrors kind 7 horizontally: its start goes to id 0
                                    // and its end goes to the start of the view with id
                                    // getBottomRowEndId. The top and bottom edges are the same as
                                    // in kind 7.
                                    ViewConstraintBuilder receiver = (ViewConstraintBuilder)input;
                                    if(receiver == null) {
                                        Intrinsics.checkNotNullParameter(null, "$receiver");
                                        throw null;
                                    } else {
                                        ConstraintSetBuilder builder = (ConstraintSetBuilder)this.constraints;
                                        ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                                        ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                                        ConstraintSetBuilder.Side bottomTarget = ConstraintSetBuilder.Side.BOTTOM;
                                        connections[0] = receiver.of(new Pair(top, bottomTarget), ((PatternScreenBinder)this.binder).secondGuideline);
                                        ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                                        connections[1] = receiver.of(new Pair(start, start), 0);
                                        ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                                        ConstraintSetBuilder.Side startTarget = ConstraintSetBuilder.Side.START;
                                        // END paired with START ends the receiver where the
                                        // bottom-row-end view begins. This is the opposite pairing
                                        // from the one kind 7 uses on its start side.
                                        connections[2] = receiver.of(new Pair(end, startTarget), ((PatternActivity)((AnkoContext) ((PatternScreenBinder)this.binder).ankoContext).getOwner()).getBottomRowEndId());
                                        ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                                        ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;
                                        connections[3] = receiver.of(new Pair(bottom, topTarget), ((PatternActivity)((AnkoContext) ((PatternScreenBinder)this.binder).ankoContext).getOwner()).getFooterId());
                                        builder.connect(connections);
                                        return Unit.INSTANCE;
                                    }
                                }
                            } else {
                                // Kind 5 is the only block that reads no activity getter. Its
                                // vertical span runs from firstGuideline's bottom to
                                // secondGuideline's top, and both horizontal sides go to id 0.
                                ViewConstraintBuilder receiver = (ViewConstraintBuilder)input;
                                if(receiver == null) {
                                    Intrinsics.checkNotNullParameter(null, "$receiver");
                                    throw null;
                                } else {
                                    ConstraintSetBuilder builder = (ConstraintSetBuilder)this.constraints;
                                    ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                                    ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;
                                    ConstraintSetBuilder.Side bottomTarget = ConstraintSetBuilder.Side.BOTTOM;
                                    connections[0] = receiver.of(new Pair(top, bottomTarget), ((PatternScreenBinder)this.binder).firstGuideline);
                                    ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                                    connections[1] = receiver.of(new Pair(start, start), 0);
                                    ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                                    connections[2] = receiver.of(new Pair(end, end), 0);
                                    ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                                    ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;
                                    // Both guidelines come from the same binder, so kind 5 depends
                                    // on firstGuideline and secondGuideline describing views in
                                    // the same layout as the receiver.
                                    connections[3] = receiver.of(new Pair(bottom, topTarget), ((PatternScreenBinder)this.binder).secondGuideline);
                                    builder.connect(connections);
                                    return Unit.INSTANCE;
                                }
                            }
                        } else {
                            // Kind 4 is the last of the top-row chain. Its start follows
                            // TopRowFourth, and its end goes to id 0 in the same way that kind 0's
                            // start does.
                            ViewConstraintBuilder receiver = (ViewConstraintBuilder) input;

                            if (receiver == null) {
                                Intrinsics.checkNotNullParameter(null, "$receiver");
                                throw null;
                            } else {
                                ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraints;
                                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                                ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;

                                // Kinds 0 to 4 all pair TOP with TOP against id 0, which gives the
                                // five top-row blocks a common top edge.
                                connections[0] = receiver.of(new Pair(top, top), 0);

                                ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                                ConstraintSetBuilder.Side endTarget = ConstraintSetBuilder.Side.END;

                                // This start-to-end link, combined with kind 3's end-to-start link
                                // on TopRowFifth, is what lets neighbouring kinds meet at the same
                                // edge.
                                connections[1] = receiver.of(new Pair(start, endTarget), ((PatternActivity) ((AnkoContext) ((PatternScreenBinder) this.binder).ankoContext).getOwner()).getTopRowFourthId());

                                ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;

                                connections[2] = receiver.of(new Pair(end, end), 0);

                                ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                                ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;

                                // Every top-row kind ends at firstGuideline's top, so all five
                                // share one bottom edge. Kind 5 begins at that guideline's bottom.
                                connections[3] = receiver.of(new Pair(bottom, topTarget), ((PatternScreenBinder) this.binder).firstGuideline);

                                builder.connect(connections);
                                return Unit.INSTANCE;
                            }
                        }
                    } else {
                        // Kind 3 sits between TopRowThird and TopRowFifth. Each middle kind (1, 2,
                        // 3) takes its start from the id one position before and its end from the
                        // id one position after.
                        ViewConstraintBuilder receiver = (ViewConstraintBuilder) input;

                        if (receiver == null) {
                            Intrinsics.checkNotNullParameter(null, "$receiver");
                            throw null;
                        } else {
                            ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraints;
                            ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                            ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;

                            connections[0] = receiver.of(new Pair(top, top), 0);

                            ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                            ConstraintSetBuilder.Side endTarget = ConstraintSetBuilder.Side.END;

                            // START paired with END against TopRowThird places this view directly
                            // after the third top-row id.
                            connections[1] = receiver.of(new Pair(start, endTarget), ((PatternActivity) ((AnkoContext) ((PatternScreenBinder) this.binder).ankoContext).getOwner()).getTopRowThirdId());

                            ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                            ConstraintSetBuilder.Side startTarget = ConstraintSetBuilder.Side.START;

                            // END paired with START against TopRowFifth stops this view where the
                            // fifth top-row id begins.
                            connections[2] = receiver.of(new Pair(end, startTarget), ((PatternActivity) ((AnkoContext) ((PatternScreenBinder) this.binder).ankoContext).getOwner()).getTopRowFifthId());

                            ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                            ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;

                            connections[3] = receiver.of(new Pair(bottom, topTarget), ((PatternScreenBinder) this.binder).firstGuideline);

                            builder.connect(connections);
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    // Kind 2 sits between TopRowSecond and TopRowFourth. It uses the same vertical
                    // connections as kinds 0, 1, 3 and 4.
                    ViewConstraintBuilder receiver = (ViewConstraintBuilder) input;

                    if (receiver == null) {
                        Intrinsics.checkNotNullParameter(null, "$receiver");
                        throw null;
                    } else {
                        ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraints;
                        ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                        ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;

                        connections[0] = receiver.of(new Pair(top, top), 0);

                        ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                        ConstraintSetBuilder.Side endTarget = ConstraintSetBuilder.Side.END;

                        connections[1] = receiver.of(new Pair(start, endTarget), ((PatternActivity) ((AnkoContext) ((PatternScreenBinder) this.binder).ankoContext).getOwner()).getTopRowSecondId());

                        ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                        ConstraintSetBuilder.Side startTarget = ConstraintSetBuilder.Side.START;

                        connections[2] = receiver.of(new Pair(end, startTarget), ((PatternActivity) ((AnkoContext) ((PatternScreenBinder) this.binder).ankoContext).getOwner()).getTopRowFourthId());

                        ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                        ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;

                        connections[3] = receiver.of(new Pair(bottom, topTarget), ((PatternScreenBinder) this.binder).firstGuideline);

                        builder.connect(connections);
                        return Unit.INSTANCE;
                    }
                }
            } else {
                // Kind 1 sits between TopRowFirst and TopRowThird. Together with kinds 0 and 2
                // this gives first-to-third chaining on both sides of the second position.
                ViewConstraintBuilder receiver = (ViewConstraintBuilder) input;

                if (receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                } else {
                    ConstraintSetBuilder builder = (ConstraintSetBuilder) this.constraints;
                    ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                    ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;

                    connections[0] = receiver.of(new Pair(top, top), 0);

                    ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;
                    ConstraintSetBuilder.Side endTarget = ConstraintSetBuilder.Side.END;

                    connections[1] = receiver.of(new Pair(start, endTarget), ((PatternActivity) ((AnkoContext) ((PatternScreenBinder) this.binder).ankoContext).getOwner()).getTopRowFirstId());

                    ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                    ConstraintSetBuilder.Side startTarget = ConstraintSetBuilder.Side.START;

                    connections[2] = receiver.of(new Pair(end, startTarget), ((PatternActivity) ((AnkoContext) ((PatternScreenBinder) this.binder).ankoContext).getOwner()).getTopRowThirdId());

                    ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                    ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;

                    connections[3] = receiver.of(new Pair(bottom, topTarget), ((PatternScreenBinder) this.binder).firstGuideline);

                    builder.connect(connections);
                    return Unit.INSTANCE;
                }
            }
        } else {
            // Kind 0 opens the top-row chain. Its start goes to id 0, and its end goes to the
            // start of TopRowSecond.
            ViewConstraintBuilder receiver = (ViewConstraintBuilder)input;

            if (receiver == null) {
                Intrinsics.checkNotNullParameter(null, "$receiver");
                throw null;
            } else {
                ConstraintSetBuilder builder = (ConstraintSetBuilder)this.constraints;
                ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[4];
                ConstraintSetBuilder.Side top = ConstraintSetBuilder.Side.TOP;

                connections[0] = receiver.of(new Pair(top, top), 0);

                ConstraintSetBuilder.Side start = ConstraintSetBuilder.Side.START;

                connections[1] = receiver.of(new Pair(start, start), 0);

                ConstraintSetBuilder.Side end = ConstraintSetBuilder.Side.END;
                ConstraintSetBuilder.Side startTarget = ConstraintSetBuilder.Side.START;

                // Kind 1 links its start to the same neighbouring ids, so kinds 0 and 1 depend on
                // consistent values from getTopRowSecondId and getTopRowFirstId.
                connections[2] = receiver.of(new Pair(end, startTarget), ((PatternActivity) ((AnkoContext) ((PatternScreenBinder) this.binder).ankoContext).getOwner()).getTopRowSecondId());

                ConstraintSetBuilder.Side bottom = ConstraintSetBuilder.Side.BOTTOM;
                ConstraintSetBuilder.Side topTarget = ConstraintSetBuilder.Side.TOP;

                connections[3] = receiver.of(new Pair(bottom, topTarget), ((PatternScreenBinder) this.binder).firstGuideline);

                builder.connect(connections);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * super(1) declares the Lambda's arity as one argument, which matches invoke. No argument is
     * checked here, so a wrong binder or builder type surfaces only at the first invoke.
     */
    public PatternConstraintsLambda(int kind, Object binder, Object constraints) {
        super(1);
        this.kind = kind;
        this.binder = binder;
        this.constraints = constraints;
    }
}
