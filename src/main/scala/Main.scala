/*
 * Asks for an input file, output file, password and mode, then streams the input in ten-byte
 * chunks into the output, shifting each chunk by one password character so the same password
 * reverses it.
 */
import java.io._

object Main {

  def main(args: Array[String]): Unit = {

    val FileName = readLine("input File Name ->")
    if (checkFile(FileName) != None) {
      val SaveName = readLine("input Save Name ->")
      val PassWord = readLine("input PassWord ->")
      val Flag = readLine("Encryption:0 Decryption:1\n").toInt
      FiletoCaesar(FileName, SaveName, PassWord, Flag)
      println("End")
    }
  }

  def checkFile(FilePath: String): Option[Boolean] = {
    val file = new File(FilePath)

    if (file.exists()) Some(true)
    else {
      println("File not found")
      None
    }
  }

  def FiletoCaesar(InputName: String, SaveName: String, PassWord: String, Flag: Int): Unit = {
    val inputfile = new FileInputStream(InputName)
    val outputfile = new FileOutputStream(SaveName)

    val direction = {
      if (Flag == 0) 1
      else -1
    }

    val buf = new Array[Byte](10)
    var i = 0
    var count = 0
    // The first pass writes zero bytes, so the first real chunk uses PassWord(1): with password
    // "ab", bytes 0-9 shift by 'b', bytes 10-19 by 'a'.
    while (i != -1) {
      // shift every byte by the current password character, forwards or backwards
      val write=
        for (b <- buf if i != -1)
        yield (b + PassWord(count) * direction).toByte
      outputfile.write(write,0,i)
      // At end of file read returns -1, which ends the loop before any write.
      i = inputfile.read(buf)
      count = (count + 1) % PassWord.length
    }
    outputfile.close()
    inputfile.close()
  }
}
