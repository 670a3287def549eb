/*
 * Runs a five-in-a-row board game inside a custom Android view. A touch is mapped to a grid
 * intersection, stored in both the board array and the moves list, and then checked for a line of
 * five or a full board. In AI mode a reply is posted to the message queue, and it lands on a
 * random empty neighbour of the human's last stone. Undo pops entries from the moves list, and
 * result dialogs pass their restart and exit buttons on to the registered GameCallback. cellSize
 * is zero until onSizeChanged runs, so both drawing and touch mapping depend on that call
 * happening first.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog

import java.util.Random
import kotlin.math.max
import kotlin.math.min

import unnamed.StringDecoder

class ChessBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Each colour is parsed once, at construction, from a decoded string; Color.parseColor throws
     * IllegalArgumentException if the decoded text is not a colour it recognises.
     */
    private val backgroundColor =Color.parseColor(StringDecoder.decode(""))
    private val frameColor=Color.parseColor(StringDecoder.decode(""))
    private val gridColor = Color.parseColor(StringDecoder.decode(""))

    //游戏配置
    var rows: Int = 15
        set(value) {
            // Values below 5 are raised to 5 so that a line of five still fits, and every
            // assignment rebuilds the board, which drops all stones.
            field = value.coerceAtLeast(5)
            resizeBoard()
        }
    var cols: Int = 15
        set(value) {
            field = value.coerceAtLeast(5)
            resizeBoard()
        }
    private var vsAi = false
    private var gameOver = false
    /**
     * Player ids are 1 and 2; in AI mode reset sets aiPlayer to 3 - humanPlayer, so the two ids
     * differ.
     */
    var humanPlayer = 1
    var aiPlayer = 2
    // 悔棋
    private val moves = mutableListOf<Move>()
    /**
     * Permits one undo per move: undo clears this flag, and each stone placed through onTouchEvent
     * sets it again.
     */
    private var canUndo = true
    /**
     * One placed stone; undo pops these in reverse order to clear board cells and restore the
     * turn.
     */
    data class Move(val row: Int, val col: Int, val player: Int)

    //绘图
    private val backgroundPaint = Paint().apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    private val framePaint = Paint().apply {
        color = frameColor
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }

    private val gridPaint = Paint().apply {
        color = gridColor
        strokeWidth = 1.8f
    }

    private val piecePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 游戏数据
    private var board = Array(rows) { IntArray(cols) }
    /**
     * Id of the side to move; checkWin compares cells against this value, so it must hold the
     * mover's id whenever a win is checked.
     */
    private var currentPlayer = 1
    private var cellSize = 0f
    private var margin = 4f

    //回调
    private var gameCallback: GameCallback? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //动态计算最佳格子尺寸
        val boardSize = min(width, height)
        // The larger of rows and cols spans 85% of the shorter view side; for example, a 1000x1200
        // view with 15 columns gives 1000*0.85/15 ≈ 56.7 px.
        cellSize = (boardSize *0.85f) / max(rows, cols)
        margin = gridPaint.strokeWidth *2
    }

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawGrid(canvas)
        drawPieces(canvas)
    }
    /*** 重置游戏 */
    fun reset() {
        // Cells are cleared in place, so the current dimensions are kept.
        board.forEach { it.fill(0) }
        if (vsAi) {
            val firstIsHuman = Random().nextBoolean()
            humanPlayer = if (firstIsHuman) 1 else 2
            aiPlayer = 3 - humanPlayer
            currentPlayer = if (firstIsHuman) humanPlayer else aiPlayer

            // post runs aiMove on the UI thread after reset returns, by which time the moves list
            // below has already been cleared.
            if (currentPlayer == aiPlayer) post { aiMove() }
        } else {
            currentPlayer = 1
        }
        gameOver = false
        currentPlayer = 1
        moves.clear()
        invalidate()
    }

    /*** 动态调整棋盘尺寸 */
    private fun resizeBoard() {
        // A new array replaces the old one because Kotlin arrays have a fixed length; any earlier
        // stones are lost.
        board = Array(rows) { IntArray(cols) }
        requestLayout()
        invalidate()
    }

    /*** 绘制背景框 */
    private fun drawBackground(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        // The frame stroke is centred on the view edge, so the outer half of its 8 px width is
        // clipped.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), framePaint)
    }

    /*** 绘制网格 */
    private fun drawGrid(canvas: Canvas) {
        // Centres the grid horizontally; with width 1000, cellSize 56.7 and 15 columns this gives
        // (1000 - 793.8)/2 ≈ 103.1. The same value is also used as the top offset for the rows.
        val offset = (width - cellSize * (cols - 1)) / 2
        val bottom = height - 2 * margin
        //画横线
        for(i in 0 until rows){
            val y = offset + i * cellSize
            canvas.drawLine(offset, y, width - offset, y, gridPaint)
        }
        //画纵线
        for(j in 0 until cols){
            val x = offset + j * cellSize
            canvas.drawLine(x, offset + margin, x, bottom - offset - margin, gridPaint)
        }
    }

    /*** 绘制棋子 */
    private fun drawPieces(canvas: Canvas) {
        // A radius of 0.4 cell makes each stone 0.8 cell wide, which leaves a gap between
        // neighbouring stones.
        val r = cellSize *0.4f
        val xOffset = (width - (cols-1)*cellSize) / 2

        for (row in 0 until rows) {
            for (col in 0 until cols) {
                if (board[row][col] != 0) {
                    val x = xOffset + col * cellSize
                    // Reuses the horizontal offset so that stones sit on the rows drawn by
                    // drawGrid, which start at that same offset.
                    val y = xOffset + row * cellSize

                    // 3D阴影效果
                    piecePaint.setShadowLayer(6f, 2f, 2f,
                        if (board[row][col] == 1)
                            Color.argb(100, 0, 0, 0)
                        else
                            Color.argb(80, 105,105,105))

                    piecePaint.color = if (board[row][col] == 1) Color.BLACK else Color.WHITE
                    canvas.drawCircle(x, y, r, piecePaint)
                }
            }
        }
        piecePaint.clearShadowLayer()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means the view gets no further events from the gesture
        // once the game has ended.
        if (gameOver) return false

        return when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                val xOffset = (width - (cols-1)*cellSize) / 2

                // Adding half a cell before dividing rounds to the nearest intersection: with
                // offset 103.1 and cell 56.7, a tap at x=180 gives (180-103.1+28.35)/56.7 ≈ 1.86,
                // which truncates to column 1.
                val x = ((event.x - xOffset + cellSize/2) / cellSize)
                val y = ((event.y - xOffset + cellSize/2) / cellSize)

                // The range includes cols itself, and coerceIn then clamps that edge value to the
                // last index.
                if (x in 0f..cols.toFloat() && y in 0f..rows.toFloat()) {
                    val col = x.toInt().coerceIn(0, cols-1)
                    val row = y.toInt().coerceIn(0, rows-1)

                    // A tap on an occupied cell still consumes the event but changes nothing.
                    if (board[row][col] == 0) {
                        board[row][col] = currentPlayer
                        moves.add(Move(row, col, currentPlayer))

                        // currentPlayer still holds the mover's id at this point, which checkWin
                        // relies on.
                        if (checkWin(row, col)) {
                            gameOver = true
                            showWinner()
                        } else if (isBoardFull()) {
                            gameOver = true
                            showDrawResult()
                        } else {
                            //切换玩家
                            currentPlayer = if(currentPlayer==1)2 else 1
                            // AI回合
                            if (vsAi && !gameOver) {
                                // The turn is handed to the AI id explicitly, and aiMove is posted
                                // so that it runs after this touch event returns.
                                currentPlayer = aiPlayer
                                post{aiMove() }
                            }
                        }
                        canUndo = true
                        invalidate()
                    }
                    true
                } else {
                    false
                }
            }
            else -> super.onTouchEvent(event)
        }
    }

    /*** 人机对战AI逻辑 */
    private fun aiMove() {
        // The AI reacts only to the most recent human stone.
        val lastHumanMove = moves.lastOrNull { it.player == humanPlayer }

        if (lastHumanMove == null) {
            // 首手下在随机位置
            pickRandomEmptyCell()?.let {
                placeStone(it.first, it.second)
            }
            return
        }

        // 获取玩家上一步周围空位
        val validMoves = mutableListOf<Pair<Int, Int>>()

        // 检查8个方向
        listOf(
            -1 to -1, -1 to 0, -1 to 1,
            0 to -1,           0 to 1,
            1 to -1,  1 to 0,  1 to 1
        ).forEach { (dx, dy) ->
            val nx = lastHumanMove.row + dx
            val ny = lastHumanMove.col + dy
            // Only empty neighbours that are on the board qualify; in a corner, 3 of the 8 offsets
            // stay on the board.
            if (nx in 0 until rows && ny in 0 until cols && board[nx][ny] == 0) {
                validMoves.add(nx to ny)
            }
        }

        if (validMoves.isEmpty()) {
            // Falls back to any empty cell; on a full board this is null and no stone is placed.
            pickRandomEmptyCell()?.let {
                placeStone(it.first, it.second)
            }
            return
        }

        // 随机选择有效位置
        validMoves.randomOrNull()?.let {
            placeStone(it.first, it.second)
        }
    }

    private fun placeStone(row: Int, col: Int) {
        // checkWin below compares against currentPlayer, which the touch path set to aiPlayer
        // before posting.
        board[row][col] = aiPlayer
        moves.add(Move(row, col, aiPlayer))

        if (checkWin(row, col)) {
            gameOver = true
            showWinner()
        } else {
            currentPlayer = humanPlayer
        }
        invalidate()
    }

    /*** 获取随机空位 */
    private fun pickRandomEmptyCell(): Pair<Int, Int>? {
        val emptyCells = mutableListOf<Pair<Int, Int>>()
        for (r in 0 until rows) {
            for (c in 0 until cols) {
                if (board[r][c] == 0) {
                    emptyCells.add(r to c)
                }
            }
        }
        // Cells are collected row by row, and randomOrNull returns null when there are none.
        return emptyCells.randomOrNull()
    }

    /** 悔棋 */
    fun undo() {
        if (!canUndo) {
            // A second undo before the next human stone only shows a toast.
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // Nothing is undone after the game ends or when there is no history.
        if (gameOver || moves.isEmpty()) return

        if (vsAi) {
            // 人机模式：需要撤回双方操作
            if (moves.size >= 2) {
                // 确保双方都有操作
                repeat(2) {
                    val last = moves.removeLast()
                    board[last.row][last.col] = 0
                }
                // 重置为人类回合
                currentPlayer = humanPlayer
            } else if (moves.size == 1) {
                // 只有1个操作时，只能撤回人类的移动
                if (currentPlayer == humanPlayer) return
                val last = moves.removeLast()
                board[last.row][last.col] = 0
                currentPlayer = aiPlayer
            }
        } else {
            // 双人模式：撤回最后一步
            val last = moves.removeLast()
            board[last.row][last.col] = 0
            // The turn goes back to the player whose stone was removed.
            currentPlayer = last.player
        }
        // Blocks further undos until another stone is placed by touch.
        canUndo = false
        invalidate()
    }
    /** 设置游戏模式**/
    fun setMode(vsAi: Boolean) {
        this.vsAi = vsAi
        // Changing the mode starts a new game on the cleared board.
        reset()
    }

    fun setGameCallback(callback: GameCallback) {
        // Without a callback, the result dialogs below are never shown.
        this.gameCallback = callback
    }

    private fun checkWin(row: Int, col: Int): Boolean {
        // These four axes cover horizontal, vertical and both diagonals, and each axis is walked
        // in both directions.
        val dirs = arrayOf(0 to 1, 1 to 0, 1 to 1, 1 to -1)
        for ((dx, dy) in dirs) {
            var count = 1
            for (sign in intArrayOf(1, -1)) {
                var x = row + dx * sign
                var y = col + dy * sign
                // Counting starts at 1 for the placed stone and stops at the edge or at any other
                // value; with stones in columns 3 to 7 and the new one at 5, each side adds 2,
                // giving 5.
                while (x in 0 until rows && y in 0 until cols && board[x][y] == currentPlayer) {
                    count++
                    x += dx * sign
                    y += dy * sign
                }
            }
            // Five or more wins, so lines longer than five also count.
            if (count >= 5) return true
        }
        return false
    }

    private fun isBoardFull() = board.all { it.all { c -> c != 0 } }

    private fun showWinner() {
        when{
            // In AI mode a dialog appears only when currentPlayer equals humanPlayer.
            vsAi -> {if(currentPlayer==humanPlayer){showPveWinner()}}
            else -> {showPvpWinner()}
        }
    }

    private fun showDrawResult() {
        gameCallback?.let {
            // A draw passes 0 as the dialog's winner argument.
            val modeMsg = it.getMessage()

            if (vsAi) {
                // 人机对战模式
                StepFiveChessFinalPveDialog(context, 0, modeMsg,
                    onRestart = { gameCallback?.onRestart() },
                    onExitGame = { gameCallback?.onExit() }
                ).show()
            } else {
                // 双人对战模式
                StepFiveChessFinalPVPDialog(context, 0, modeMsg,
                    onRestart = { gameCallback?.onRestart() },
                    onExitGame = { gameCallback?.onExit() }
                ).show()
            }

        }
    }
    private fun showPveWinner() {
        gameCallback?.let {
            val msg = it.getMessage()
            // showWinner reaches this point only when currentPlayer equals humanPlayer, so the
            // dialog receives 1 there.
            val winnerId = if (currentPlayer == humanPlayer) 1 else 2
            StepFiveChessFinalPveDialog(context, winnerId, msg,
                onRestart = { gameCallback?.onRestart() },
                onExitGame = { gameCallback?.onExit() }
            ).show()
        }
    }
    private fun showPvpWinner() {
        gameCallback?.let {
            val msg = it.getMessage()
            // The PvP winner is the id of the player who just moved.
            val winner = currentPlayer
            StepFiveChessFinalPVPDialog(
                context,
                winner,
                msg,
                onRestart = { gameCallback?.onRestart() },
                onExitGame = { gameCallback?.onExit() }
            ).show()
        }
    }

    /**
     * Shows the AI-mode dialog with 2 as the winner, but only once a move exists; otherwise it
     * shows a toast.
     */
    fun showPveLoser() {
        if(moves.size > 0) {
            gameCallback?.let {
                val msg = it.getMessage()
                val winner = 2
                StepFiveChessFinalPveDialog(
                    context, winner, msg,
                    onRestart = { gameCallback?.onRestart() },
                    onExitGame = { gameCallback?.onExit() }
                ).show()
            }
        }else{
            Toast.makeText(context,
                StringDecoder.decode(""),Toast.LENGTH_LONG).show()
        }
    }
    fun showPvpLoser() {
        if(moves.size > 0) {
            gameCallback?.let {
                val msg = it.getMessage()
                // Names the player who is not currently to move as the winner.
                val winner = if(currentPlayer==1){2}else{1}
                StepFiveChessFinalPVPDialog(
                    context,
                    winner,
                    msg,
                    onRestart = { gameCallback?.onRestart() },
                    onExitGame = { gameCallback?.onExit() }
                ).show()
            }
        }else{
            Toast.makeText(context,
                StringDecoder.decode(""),Toast.LENGTH_LONG).show()
        }
    }

    /**
     * getMessage supplies each dialog's text, and onRestart and onExit are wired to the dialog
     * buttons.
     */
    interface GameCallback {
        fun getMessage(): String
        fun onRestart()
        fun onExit()
    }
}
