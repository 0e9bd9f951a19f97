/*
 * Runs Main on scripted console input and checks its printed output and the files it writes in a
 * temporary directory. Twenty zero bytes processed with answers "ab" and "0" must become ten 'b's
 * then ten 'a's, and mode "1" must restore the zeros; a missing input path must print "File not
 * found".
 */
import java.io._
import java.nio.file.Files
import org.junit.Assert._
import org.junit.Test

class MainTest {
  val dir = Files.createTempDirectory("security").toFile

  def run(answers: String*): String = {
    val out = new ByteArrayOutputStream
    // Joining with newlines turns each answer into one line of standard input.
    scala.Console.withIn(new StringReader(answers.mkString("\n"))) {
      scala.Console.withOut(out)(Main.main(Array()))
    }
    out.toString.trim
  }

  @Test def encryptThenDecrypt(): Unit = {
    val plain = new File(dir, "plain")
    Files.write(plain.toPath, new Array[Byte](20))
    // Both runs must leave the same twenty bytes, so the second run has to replace the output file
    // rather than add to it.
    for (_ <- 1 to 2) assertTrue(run(plain.getPath, dir + "/enc", "ab", "0").endsWith("End"))
    assertEquals("bbbbbbbbbbaaaaaaaaaa", new String(Files.readAllBytes(new File(dir, "enc").toPath)))
    assertTrue(run(dir + "/enc", dir + "/dec", "ab", "1").endsWith("End"))
    assertArrayEquals(new Array[Byte](20), Files.readAllBytes(new File(dir, "dec").toPath))
  }

  @Test def missingFile(): Unit =
    assertTrue(run(dir + "/none").endsWith("File not found"))
}
